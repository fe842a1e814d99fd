package unnamed;

import java.util.concurrent.CompletableFuture;

/** Stand-in for a resolvable future (Guava's, not served): set, failed or cancelled. */
public class ResultFuture extends CompletableFuture<Object> {
    public boolean set(Object value) {
        return complete(value);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }
}
