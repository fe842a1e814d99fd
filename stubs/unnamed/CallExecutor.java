package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.concurrent.Executor;

/** Stand-in for Guava's ListeningExecutorService as DispatchFunction names it: execute(call) runs the call and gives its future. */
public interface CallExecutor extends Executor {
    default AsyncResult execute(DispatchedCall call) {
        CallFuture future = new CallFuture();
        execute(() -> {
            try {
                future.set(call.call());
            } catch (RuntimeException e) {
                future.setException(e);
            }
        });
        return future;
    }

    final class CallFuture extends AbstractFuture implements AsyncResult {
        @Override
        public boolean set(Object value) {
            return super.set(value);
        }

        @Override
        public boolean setException(Throwable failure) {
            return super.setException(failure);
        }
    }
}
