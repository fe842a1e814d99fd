/*
 * Provides two process-wide sets built on ConcurrentHashMap that any thread can add to, test or
 * remove from without extra locking.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentKeySets {
    public static final ConcurrentHashMap.KeySetView pendingKeys;
    public static final ConcurrentHashMap.KeySetView completedKeys;

    static {

        ConcurrentHashMap.KeySetView pendingSet = ConcurrentHashMap.newKeySet();
        pendingSet.getClass();
        pendingKeys = pendingSet;
        ConcurrentHashMap.KeySetView completedSet = ConcurrentHashMap.newKeySet();
        completedSet.getClass();
        completedKeys = completedSet;
    }
}
