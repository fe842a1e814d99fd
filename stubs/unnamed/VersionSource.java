package unnamed;

/** Stand-in for where a Play services flag client's version comes from (obfuscated there): load() gives the version it holds. */
public class VersionSource implements CallRequest {
    public final String version;

    public VersionSource(String version) {
        this.version = version;
    }

    @Override
    public Object load() {
        return version;
    }
}
