package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for Guava's ListeningExecutorService as DispatchFunction names it: execute(call) runs the call and gives its future. */
public interface CallExecutor extends Executor {
    default AsyncResult execute(DispatchedCall call) {
        ChainedResult future = new ChainedResult();
        execute(() -> {
            try {
                future.set(call.call());
            } catch (RuntimeException e) {
                future.setException(e);
            }
        });
        return future;
    }
}
