package unnamed;

/** An extension's id and the address of its icon (what SuspendTaskCoroutine label 0 fetches). */
public final class ExtensionInfo {
    public final String id;
    public final String iconUrl;

    public ExtensionInfo(String id, String iconUrl) {
        this.id = id;
        this.iconUrl = iconUrl;
    }
}
