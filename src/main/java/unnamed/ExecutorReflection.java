/*
 * Resolves ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) once, at class load, for
 * later reflective calls.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public abstract class ExecutorReflection {
    // Null when the method cannot be found.
    public static final Method SET_REMOVE_ON_CANCEL_POLICY;

    static {
        Method method;
        try {
            method = ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", Boolean.TYPE);
        } catch (Throwable th) {
            method = null;
        }
        SET_REMOVE_ON_CANCEL_POLICY = method;
    }
}
