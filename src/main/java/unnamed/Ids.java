/*
 * Holds one static atomic counter, starting at 42, that callers share without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public abstract class Ids {
    public static final AtomicLong nextId = new AtomicLong(42L);
}
