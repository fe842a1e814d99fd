package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Stand-in for the observer registry inside Room's InvalidationTracker (internal in the served
 * room-runtime 2.8.4): the observers, keyed by the caller's observer, guarded by observerLock. The
 * library copy ReceiverFunction kind 12 reads them to broadcast an invalidation to other instances.
 */
public final class InvalidationTracker {
    public final ReentrantLock observerLock = new ReentrantLock();
    public final Map<Object, ObserverWrapper> observerMap = new LinkedHashMap<>();
}
