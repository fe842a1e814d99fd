package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Stand-in for a Google library's count of holders made (EmptyThreadHolder adds one when it loads). */
public final class InstanceCounter {
    public static final AtomicInteger count = new AtomicInteger();

    private InstanceCounter() {
    }
}
