package unnamed;

import java.util.concurrent.Future;

/**
 * Stand-in for kotlinx.coroutines' package-private future handles (CancelFutureOnCancel and
 * DisposableFutureHandle), for ExecutorDispatcher: cancelling the continuation or disposing the
 * handle cancels the scheduled future without interrupting it.
 */
public final class FutureCancelHandle
        implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>, kotlinx.coroutines.DisposableHandle {
    private final Future<?> future;

    public FutureCancelHandle(Future<?> future) {
        this.future = future;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        future.cancel(false);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void dispose() {
        future.cancel(false);
    }
}
