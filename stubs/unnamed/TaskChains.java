package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** Stand-in for Guava's Futures.transformAsync / catchingAsync as a Play services flag client calls them (TaskChains there is obfuscated). */
public final class TaskChains {
    private TaskChains() {
    }

    public static ChainedResult transform(ListenableFuture input, u44 function, Executor executor) {
        ChainedResult result = new ChainedResult();
        result.setFuture(Futures.transformAsync(input, function, executor));
        return result;
    }

    /** The task's result, or for a failure of the given type what the function gives for it. */
    public static ChainedResult catching(TaskResult task, Class type, u44 function, Executor executor) {
        ChainedResult result = new ChainedResult();
        Runnable settle = () -> {
            if (task.exception == null) {
                result.set(task.result);
            } else if (type.isInstance(task.exception)) {
                try {
                    result.setFuture(function.a(task.exception));
                } catch (RuntimeException e) {
                    result.setException(e);
                }
            } else {
                result.setException(task.exception);
            }
        };
        if (task instanceof ConfigService.LinkedTask) {
            ((ConfigService.LinkedTask) task).whenComplete(settle, executor);
        } else if (task.complete) {
            executor.execute(settle);
        } else {
            result.setException(new IllegalStateException("Task is not complete"));
        }
        return result;
    }
}
