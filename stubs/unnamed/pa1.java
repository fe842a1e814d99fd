package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in for recyclerview's AsyncDifferConfig.Builder statics under a short name: the lock and the
 * diff pool that all adapters share (the AsyncAdapter copy creates the pool).
 */
public final class pa1 {
    public static final Object a = new Object();
    public static ExecutorService b;

    private pa1() {
    }
}
