package unnamed;

/** Stand-in for a Google library's config provider (internal there) that ProcessScope keeps: its config version. */
public final class ConfigProvider {
    public final int version;

    public ConfigProvider(int version) {
        this.version = version;
    }
}
