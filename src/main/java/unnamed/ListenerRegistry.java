/*
 * Registers listeners under integer keys, holding each through a weak reference in a per-key set
 * created on first use.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

public final class ListenerRegistry {
    public HashMap listeners;

    public final void addWeakListener(int key, Listener listener) {
        HashMap hashMap = this.listeners;
        HashSet hashSet = (HashSet) hashMap.get(key);
        if (hashSet == null) {
            hashSet = new HashSet();
            hashMap.put(key, hashSet);
        }
        // WeakReference keeps identity equality, so adding the same listener twice stores two
        // entries.
        hashSet.add(new WeakReference(listener));
    }
}
