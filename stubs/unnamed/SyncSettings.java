package unnamed;

/** Stand-in for a Play services flag client's sync settings (obfuscated there): send the token, and send the detailed request. */
public final class SyncSettings {
    public final boolean sendToken;
    public final boolean detailedRequest;

    public SyncSettings(boolean sendToken, boolean detailedRequest) {
        this.sendToken = sendToken;
        this.detailedRequest = detailedRequest;
    }

    /** Where the settings are kept: the last saved, or none set (no token, plain request). */
    public static final class Store {
        public volatile SyncSettings saved;

        public SyncSettings load() {
            SyncSettings settings = saved;
            return settings != null ? settings : new SyncSettings(false, false);
        }
    }
}
