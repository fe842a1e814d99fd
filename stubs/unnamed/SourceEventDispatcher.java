package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for media3's MediaSourceEventListener.EventDispatcher (its listener list is private there): the
 * listener entries (SourceListenerEntry), the window index and the period the events are for.
 */
public final class SourceEventDispatcher {
    public final CopyOnWriteArrayList listeners;
    public final int windowIndex;
    public final MediaPosition mediaPeriodId;

    public SourceEventDispatcher(CopyOnWriteArrayList listeners, int windowIndex, MediaPosition mediaPeriodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }
}
