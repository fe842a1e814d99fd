package unnamed;

/**
 * A recommended extension of the catalogue: its id, name, the address of its icon (what
 * SuspendTaskCoroutine label 0 fetches) and the address of its package.
 */
public final class ExtensionInfo {
    public final String id;
    public final String name;
    public final String iconUrl;
    public final String location;

    public ExtensionInfo(String id, String name, String iconUrl, String location) {
        this.id = id;
        this.name = name;
        this.iconUrl = iconUrl;
        this.location = location;
    }
}
