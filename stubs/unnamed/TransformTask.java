package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/** Stand-in for Guava's transform future (package-private there): once input is done, the transform of its value. */
public final class TransformTask extends AbstractFuture implements ListenableTask, Runnable {
    private final ListenableTask input;
    private final ResultTransform transform;

    public TransformTask(ListenableTask input, ResultTransform transform) {
        this.input = input;
        this.transform = transform;
    }

    @Override
    public void run() {
        try {
            set(transform.apply(Futures.getDone(input)));
        } catch (ExecutionException e) {
            setException(e.getCause());
        } catch (CancellationException e) {
            cancel(false);
        } catch (RuntimeException e) {
            // An Error escapes run here; Guava's transform future fails with it instead.
            setException(e);
        }
    }
}
