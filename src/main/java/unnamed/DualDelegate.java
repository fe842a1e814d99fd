/*
 * Forwards execute and getDescriptor to a ConnectionExecutor when kind is 0, and to a
 * PooledExecutor for any other kind. The stored delegate must match its kind, or the first call
 * fails with a ClassCastException.
 */
package unnamed;

public final class DualDelegate implements DatabaseHolder, BlockExecutor {
    public final int kind;
    public final Object delegate;

    public DualDelegate(Object obj, int i) {
        this.kind = i;
        this.delegate = obj;
    }

    @Override
    public final Object execute(String str, SuspendBlock block, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                return ((ConnectionExecutor) this.delegate).execute(str, block, continuation);
            default:
                return ((PooledExecutor) this.delegate).execute(str, block, continuation);
        }
    }

    @Override
    public final Database getDescriptor() {
        switch (this.kind) {
            case 0:
                return ((ConnectionExecutor) this.delegate).database;
            default:
                return ((PooledExecutor) this.delegate).database;
        }
    }
}
