package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/** Stand-in for Guava's immediate future (ImmediateFuture, package-private there): DONE is a future already done with null. */
public final class ResolvedResult extends AbstractFuture implements AsyncResult {
    public static final ResolvedResult DONE = new ResolvedResult(null);

    public ResolvedResult(Object value) {
        set(value);
    }
}
