package unnamed;

/** Stand-in for a kotlinx-coroutines internal constants holder that Defaults reads once so it is initialized first. */
public final class Constants2 {
    public static final int value = Runtime.getRuntime().availableProcessors();

    private Constants2() {
    }
}
