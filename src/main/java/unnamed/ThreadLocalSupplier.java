/*
 * A ThreadLocal whose initial value for each thread depends on kind. Kinds 0 and 3 give a Random
 * and kind 1 a 1024-char buffer. Kind 2 gives a fresh ThreadState that is also registered under
 * the current thread in ThreadStateRegistry.STATES. Any other kind gives a ThreadCounter starting
 * at zero.
 */
package unnamed;

import java.util.Random;
import java.util.WeakHashMap;

public final class ThreadLocalSupplier extends ThreadLocal {
    public final int kind;

    public ThreadLocalSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                return new Random();
            case 1:
                return new char[1024];
            case 2:
                Checks.checkNotNull(Thread.currentThread());

                ThreadState source = new ThreadState();
                source.inUse = false;
                source.payload = null;

                WeakHashMap map = ThreadStateRegistry.STATES;

                Thread currentThread = Thread.currentThread();
                // The registry is a shared WeakHashMap, which is not thread-safe, so the put is
                // synchronized on it; its weak keys let an entry go once its thread is collected.
                synchronized (map) {
                    map.put(currentThread, source);
                }
                return source;
            case 3:
                return new Random();
            default:
                ThreadCounter counter = new ThreadCounter();
                counter.count = 0;
                return counter;
        }
    }
}
