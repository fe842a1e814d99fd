/*
 * Holds a listener set and a context that several threads may read and write.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry2
{
    /**
     * Copy-on-write, so iteration sees a snapshot and each add or remove copies the set.
     */
    public final CopyOnWriteArraySet listeners;
    /**
     * volatile so that a context set on one thread is visible to readers on others.
     */
    public volatile Context context;

    public ListenerRegistry2() {
        listeners = new CopyOnWriteArraySet();
    }
}
