package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/** Stand-in for the future a Play services flag client's chained load gives (Guava's AbstractFuture there): completed by set or by another future. */
public final class ChainedResult extends FlagUpdateTask implements AsyncResult {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }

    @Override
    public boolean setFuture(ListenableFuture future) {
        return super.setFuture(future);
    }
}
