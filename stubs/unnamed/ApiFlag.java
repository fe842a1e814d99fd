package unnamed;

/**
 * Stand-in for a Play services API feature flag (not served): a feature's name, its version and
 * whether it is required.
 */
public final class ApiFlag {
    public final String name;
    public final int legacyVersion;
    public final long version;
    public final boolean required;

    public ApiFlag(String name, int legacyVersion, long version, boolean required) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
        this.required = required;
    }
}
