package unnamed;

/** Stand-in for kotlinx-coroutines' internal system properties (AVAILABLE_PROCESSORS): the processors the runtime has. */
public final class SystemProps {
    public static final int PROCESSORS = Runtime.getRuntime().availableProcessors();

    private SystemProps() {
    }
}
