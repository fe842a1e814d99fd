package unnamed;

/** Stand-in for media3-session's controller identity (MediaSessionManager.RemoteUserInfo): package and uid. */
public final class ControllerId {
    public final String packageName;
    public final int uid;

    public ControllerId(String packageName, int uid) {
        this.packageName = packageName;
        this.uid = uid;
    }
}
