package unnamed;

/** Stand-in for the settings a Play services flag client's error check reads (obfuscated there): its options. */
public class ClientSettings {
    public Object options;
}
