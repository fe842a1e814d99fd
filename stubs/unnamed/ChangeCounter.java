package unnamed;

/** Stand-in for kotlinx-coroutines' internal REMOVED_TASK symbol: the mark a delayed task holds once it has left its heap for good. */
public final class ChangeCounter {
    public static final Object REMOVED = new Object() {
        @Override
        public String toString() {
            return "REMOVED_TASK";
        }
    };

    private ChangeCounter() {
    }

    /** profileinstaller's ProfileVersion keys, which the AssetFileLoader copy reads under this name: S (API 31 on) and P (28 to 30). */
    public static final byte[] forApi31 = androidx.profileinstaller.ProfileAccess.V015_S;
    public static final byte[] forApi28 = androidx.profileinstaller.ProfileAccess.V010_P;
}
