/*
 * Tracks which callers are using a media source and drives its prepare, enable, disable and
 * release lifecycle, while subclass hooks do the actual media work. prepareSource records each
 * caller. The first caller fixes the thread's Looper, is enabled at once and triggers
 * prepareSourceInternal, while later callers are enabled and given the current Timeline only if
 * one already exists. refreshSourceInfo stores a new Timeline and pushes it to every registered
 * caller. When the last caller leaves, releaseSource clears the shared state and calls
 * releaseSourceInternal and then resetState.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.common.Timeline;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MediaSourceBase {
    public Looper looper;
    public Timeline timeline;
    public MediaSourceInfo mediaSourceInfo;
    public PlayerIdentity playerId;
    /**
     * Holds every caller that has prepared and not yet released, and each of them receives every
     * Timeline update.
     */
    public final ArrayList mediaSourceCallers = new ArrayList(1);
    /**
     * Holds the callers that are currently enabled; a change between empty and non-empty is what
     * fires onEnabled or onDisabled.
     */
    public final HashSet enabledCallers = new HashSet(1);
    /**
     * Both dispatchers start with copy-on-write listener lists, which lets the remove methods
     * below delete entries while iterating.
     */
    public final DrmEventDispatcher drmEventDispatcher = new DrmEventDispatcher(new CopyOnWriteArrayList(), 0, null);
    public final SourceEventDispatcher eventDispatcher = new SourceEventDispatcher(new CopyOnWriteArrayList(), 0, null);

    public abstract boolean canUpdateMediaItem(PlayableItem item);

    public abstract SourcePeriod createPeriod(MediaPosition mediaPosition, BufferAllocator allocator, long startTime);

    public abstract PlayableItem getMediaItem();

    public boolean isSingleWindow() {
        return true;
    }

    public void onDisabled() {
    }

    public void onEnabled() {
    }

    public void maybeThrowSourceInfoRefreshError() {
    }

    public abstract void prepareSourceInternal(PrepareParams params);

    public abstract void releasePeriod(SourcePeriod period);

    public abstract void releaseSourceInternal();

    public abstract void resetState();

    public abstract void updateMediaItem(PlayableItem item);

    public final void disableCaller(SourceCaller caller) {
        HashSet hashSet = this.enabledCallers;
        boolean isEmpty = hashSet.isEmpty();
        hashSet.remove(caller);
        // onDisabled fires only on the change to empty: removing a from {a,b} returns early,
        // removing a from {a} calls onDisabled, and removing from an already empty set does
        // nothing.
        if (isEmpty || !hashSet.isEmpty()) {
            return;
        }
        onDisabled();
    }

    public final void enableCaller(SourceCaller caller) {
        // Null-checks the looper, so enabling a caller before the first prepareSource throws
        // NullPointerException.
        this.looper.getClass();
        HashSet hashSet = this.enabledCallers;
        boolean isEmpty = hashSet.isEmpty();
        hashSet.add(caller);
        // Only an add to an empty set triggers onEnabled; adding to a non-empty set does not.
        if (isEmpty) {
            onEnabled();
        }
    }

    public Timeline getInitialTimeline() {
        return null;
    }

    public final void prepareSource(SourceCaller caller, MediaSourceInfo sourceInfo, PlayerIdentity identity) {
        Looper myLooper = Looper.myLooper();
        Looper looper = this.looper;
        // Every preparation must happen on the thread whose Looper was recorded first, and a call
        // from any other thread fails the state check.
        CommonUtils.checkState(looper == null || looper == myLooper);
        this.mediaSourceInfo = sourceInfo;
        this.playerId = identity;
        Timeline timeline = this.timeline;
        ArrayList arrayList = this.mediaSourceCallers;
        arrayList.add(caller);
        // The first caller bypasses enableCaller, so it goes straight into the enabled set and
        // onEnabled is not called for it.
        if (this.looper == null) {
            this.looper = myLooper;
            this.enabledCallers.add(caller);
            prepareSourceInternal(identity.prepareParams());
        } else if (timeline != null) {
            enableCaller(caller);
            caller.onTimelineChanged(this, timeline);
        }
    }

    public final void refreshSourceInfo(Timeline timeline) {
        this.timeline = timeline;
        ArrayList callers = this.mediaSourceCallers;
        int size = callers.size();
        int i = 0;
        // Loops by index over the size taken at entry, so callers added during a callback are not
        // notified in this pass.
        while (i < size) {
            Object caller = callers.get(i);
            i++;
            ((SourceCaller) caller).onTimelineChanged(this, timeline);
        }
    }

    public final void releaseSource(SourceCaller caller) {
        ArrayList arrayList = this.mediaSourceCallers;
        arrayList.remove(caller);
        // While other callers remain, only this caller is disabled; the last caller clears the
        // looper, so a later prepareSource can bind to a new thread.
        if (!arrayList.isEmpty()) {
            disableCaller(caller);
            return;
        }
        this.looper = null;
        this.timeline = null;
        this.mediaSourceInfo = null;
        this.enabledCallers.clear();
        releaseSourceInternal();
        resetState();
    }

    public final void removeEventListener(SourceEventListener listener) {
        CopyOnWriteArrayList listeners = this.eventDispatcher.listeners;
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            SourceListenerEntry entry = (SourceListenerEntry) it.next();
            // Listeners are matched by reference, so every entry wrapping this exact listener is
            // removed, and nothing is removed if it was never added.
            if (entry.listener == listener) {
                listeners.remove(entry);
            }
        }
    }

    public final void removeDrmEventListener(SourceEventListener listener) {
        CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) this.drmEventDispatcher.listeners;
        Iterator it = listeners.iterator();
        while (it.hasNext()) {
            DrmListenerEntry entry = (DrmListenerEntry) it.next();
            if (entry.listener == listener) {
                listeners.remove(entry);
            }
        }
    }
}
