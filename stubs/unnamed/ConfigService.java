package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for a Play services flag client's config service (obfuscated there): its API client, a
 * version load run on its executor, and a Play services task seen as a TaskResult.
 */
public class ConfigService {
    public ApiClient api;
    public Executor executor;

    public AsyncResult submit(VersionLoadCall call) {
        ChainedResult result = new ChainedResult();
        executor.execute(() -> {
            try {
                result.set(call.call());
            } catch (RuntimeException e) {
                result.setException(e);
            }
        });
        return result;
    }

    public static TaskResult wrap(TaskSource source) {
        LinkedTask task = new LinkedTask();
        source.completionCallbacks.add(task::settle);
        source.flushCallbacks();
        return task;
    }

    /** A TaskResult that takes a source task's outcome when it is done and then runs what waits for it. */
    public static final class LinkedTask extends TaskResult {
        private final List<Runnable> waiting = new ArrayList<>();

        void settle(FinishedTask finished) {
            List<Runnable> due;
            synchronized (this) {
                result = finished.result;
                exception = finished.exception;
                canceled = finished.canceled;
                complete = true;
                due = new ArrayList<>(waiting);
                waiting.clear();
            }
            for (Runnable runnable : due) {
                runnable.run();
            }
        }

        public void whenComplete(Runnable runnable, Executor executor) {
            synchronized (this) {
                if (!complete) {
                    waiting.add(() -> executor.execute(runnable));
                    return;
                }
            }
            executor.execute(runnable);
        }
    }
}
