package unnamed;

public abstract class DelayProvider {
    public static final DelaySource defaultDelay;

    static {
        int processors = SystemProps.PROCESSORS;
        String mainDelay = null;
        try {
            mainDelay = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            // property not readable: treated as unset
        }
        DelaySource delay;
        // The main dispatcher is chosen only when the property parses as true, ignoring case. A
        // missing, unreadable or other value picks FallbackExecutor.
        if (mainDelay != null ? !Boolean.parseBoolean(mainDelay) : true) {
            delay = FallbackExecutor.INSTANCE;
        } else {
            DefaultScheduler scheduler = DispatcherDefaults.scheduler;
            MainDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
            delay = mainDispatcher;
            MainDispatcher immediate = mainDispatcher.immediate;
            // If no main dispatcher is installed, FallbackExecutor is used after all.
            if (delay == null) {
                delay = FallbackExecutor.INSTANCE;
            }
        }
        defaultDelay = delay;
    }
}
