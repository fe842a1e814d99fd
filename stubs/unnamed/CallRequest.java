package unnamed;

/** Stand-in for what a Play services flag client's dispatched call loads (obfuscated there): load() gives the loaded value. */
public interface CallRequest {
    Object load();
}
