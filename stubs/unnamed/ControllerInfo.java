package unnamed;

/** Stand-in for media3 MediaSession.ControllerInfo: the controller's package and interface version. */
public final class ControllerInfo {
    public final String packageName;
    public final int interfaceVersion;

    public ControllerInfo(String packageName, int interfaceVersion) {
        this.packageName = packageName;
        this.interfaceVersion = interfaceVersion;
    }

    /** The controller's identity as media3-session's binder calls carry it. */
    public ControllerId id;

    public int getVersion() {
        return interfaceVersion;
    }
}
