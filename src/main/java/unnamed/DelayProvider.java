/*
 * Chooses, once when the class initializes, the Delay shared as defaultDelay: the main dispatcher
 * when the system property asks for it and that dispatcher implements Delay, and DefaultExecutor
 * otherwise.
 */
package unnamed;

public abstract class DelayProvider {
    public static final kotlinx.coroutines.Delay defaultDelay;

    static {
        int processors = SystemProps.PROCESSORS;
        String mainDelay = null;
        try {
            mainDelay = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException e) {
            // property not readable: treated as unset
        }
        kotlinx.coroutines.Delay delay;
        // Boolean.parseBoolean is true only for a case-insensitive "true", so an unset, unreadable
        // or other value keeps DefaultExecutor.
        if (mainDelay != null ? !Boolean.parseBoolean(mainDelay) : true) {
            delay = kotlinx.coroutines.DefaultExecutor.INSTANCE;
        } else {
            DefaultScheduler scheduler = DispatcherDefaults.scheduler;
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            delay = mainDispatcher instanceof kotlinx.coroutines.Delay ? (kotlinx.coroutines.Delay) mainDispatcher : null;
            kotlinx.coroutines.MainCoroutineDispatcher immediate = mainDispatcher.getImmediate();
            if (delay == null) {
                delay = kotlinx.coroutines.DefaultExecutor.INSTANCE;
            }
        }
        defaultDelay = delay;
    }
}
