/*
 * Future that can be completed once, either with a value or by following another ListenableFuture.
 * Completion compare-and-sets the value field from null, so the first writer wins and later
 * attempts return false. While another future is followed, a FutureListener sits in the value
 * field as a placeholder until that future finishes.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class SettableFutureImpl extends AbstractFuture {
    public final boolean complete(Object value) {
        if (value == null) {
            // Null results become the NULL sentinel, because a null field means not yet set.
            value = NULL;
        }

        if (AbstractFuture.ATOMIC_HELPER.casValue(this, null, value)) {
            AbstractFuture.complete(this);
            return true;
        } else {
            return false;
        }
    }

    public final boolean setFuture(ListenableFuture future) {
        Object localValue = this.value;
        if (localValue == null) {
            // A finished source is copied right away, with no listener.
            if (future.isDone()) {
                Object futureValue = AbstractFuture.getFutureValue(future);
                if (AbstractFuture.ATOMIC_HELPER.casValue(this, null, futureValue)) {
                    AbstractFuture.complete(this);
                    return true;
                }

                return false;
            }

            // The listener is stored before it is registered, so a competing complete or cancel
            // loses the compare-and-set.
            FutureListener listener = new FutureListener(this, future);
            if (AbstractFuture.ATOMIC_HELPER.casValue(this, null, listener)) {
                try {
                    future.addListener(listener, DirectExecutor.INSTANCE);
                } catch (Throwable t) {
                    Failure failure;
                    try {
                        failure = new Failure(t);
                    } catch (Throwable creationError) {
                        // Creating the failure itself failed; use the shared instance.
                        failure = Failure.FALLBACK_INSTANCE;
                    }

                    // If registering the listener throws, this future fails with that error, but
                    // only while the listener is still the stored value.
                    AbstractFuture.ATOMIC_HELPER.casValue(this, listener, failure);
                }

                return true;
            }

            // The compare-and-set lost the race, so the value set by the winner is read again.
            localValue = this.value;
        }

        if (localValue instanceof Cancellation) {
            // If this future was cancelled, the cancellation is passed to the supplied future,
            // keeping the interrupt flag.
            future.cancel(((Cancellation) localValue).wasInterrupted);
        }

        return false;
    }
}
