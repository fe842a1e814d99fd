/*
 * Holds a ConfigProvider and a ThreadSource for the whole process. INSTANCE uses the shared
 * EmptyThreadHolder, whose static threadFactory is filled with this process's id and name.
 */
package unnamed;

import android.app.Application;

public final class ProcessScope {
    public static final ProcessScope INSTANCE = new ProcessScope(EmptyThreadHolder.INSTANCE, new ConfigProvider(26));
    public final ConfigProvider config;
    public final ThreadSource processInstance;

    public ProcessScope(EmptyThreadHolder emptyThreadHolder, ConfigProvider configProvider) {
        this.config = configProvider;
        ThreadSource details;
        // Once closed is set, construction skips the pid and name lookup and reuses the stored
        // threadFactory.
        if (emptyThreadHolder.closed) {
            details = EmptyThreadHolder.threadFactory;
        } else {
            int myPid = android.os.Process.myPid();
            String processName = Application.getProcessName();
            // created once, checked again under the lock
            synchronized (emptyThreadHolder.lock) {
                if (!emptyThreadHolder.closed) {
                    EmptyThreadHolder.threadFactory = new ProcessDetails(emptyThreadHolder, myPid, processName);
                    emptyThreadHolder.closed = true;
                }
            }
            // Read after the lock, so a thread that lost the race gets the value the winner
            // stored.
            details = EmptyThreadHolder.threadFactory;
        }
        this.processInstance = details;
    }
}
