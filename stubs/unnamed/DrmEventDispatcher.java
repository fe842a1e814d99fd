package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for media3's DrmSessionEventListener.EventDispatcher (its listener list is private there): the
 * listener entries (DrmListenerEntry), the window index and the period the events are for.
 */
public final class DrmEventDispatcher {
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;
    public final MediaPosition mediaPeriodId;

    public DrmEventDispatcher(CopyOnWriteArrayList listeners, int windowIndex, MediaPosition mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}
