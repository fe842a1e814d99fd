package unnamed;

// placeholder until an owner of ThreadUtils (no helper owns it) lands
public abstract class ThreadUtils {
    public static void assertMainThread() {
        throw new UnsupportedOperationException("placeholder");
    }
}
