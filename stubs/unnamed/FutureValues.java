package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Stand-in for Guava's Uninterruptibles.getUninterruptibly (not served). */
public final class FutureValues {
    private FutureValues() {
    }

    /** Waits for the value, not giving up on interrupts, and restores the interrupt flag after. */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
