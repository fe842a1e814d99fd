package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for the thread factory of ViewModelFactory's single-thread scheduler: numbered, named threads. */
public final class NamedThreads {
    private static final AtomicInteger count = new AtomicInteger();

    public static final ThreadFactory factory = new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "Scheduler #" + count.incrementAndGet());
        }
    };

    private NamedThreads() {
    }
}
