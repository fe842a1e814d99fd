package unnamed;

/** Stand-in for a Play services flag client's options (obfuscated there): whether registration errors are handled. */
public class ClientOptions {
    public boolean enabled;
}
