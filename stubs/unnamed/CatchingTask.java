package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * Stand-in for Guava's catching future (package-private there): once input is done, its value, or
 * the converter's value for a failure of the given type.
 */
public final class CatchingTask extends AbstractFuture implements ListenableTask, Runnable {
    private final ListenableTask input;
    private final Class exceptionType;
    private final ExceptionConverter converter;

    public CatchingTask(ListenableTask input, Class exceptionType, ExceptionConverter converter) {
        this.input = input;
        this.exceptionType = exceptionType;
        this.converter = converter;
    }

    @Override
    public void run() {
        try {
            set(Futures.getDone(input));
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (exceptionType.isInstance(cause)) {
                set(converter.apply(cause));
            } else {
                setException(cause);
            }
        } catch (CancellationException e) {
            cancel(false);
        }
    }
}
