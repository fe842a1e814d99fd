package androidx.profileinstaller;

/**
 * Reaches profileinstaller's package-private ProfileVersion keys (S and P), which the first
 * commit's AssetFileLoader copy picks by API level.
 */
public final class ProfileAccess {
    public static final byte[] V015_S = ProfileVersion.V015_S;
    public static final byte[] V010_P = ProfileVersion.V010_P;

    private ProfileAccess() {
    }
}
