/*
 * Wraps a media3 Timeline, passes every query to it and rewrites uids on the way. Period ids and
 * uids handed out by getPeriod and getUidOfPeriod are translated through the reverse map. A String
 * uid passed to getIndexOfPeriod is translated back through the reverse map's lookup table, and
 * window uids go through the forward map. Values with no mapping pass through unchanged, while
 * counts and navigation come straight from the delegate.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.common.Timeline.Period;
import androidx.media3.common.Timeline.Window;

public final class ForwardingMapper extends Timeline {

    public final Timeline delegate;
    /**
     * Read only by getWindow, to replace window uids.
     */
    public final ImmutableMapView forwardMap;
    /**
     * Read for period ids and uids; its mapped values must be Strings.
     */
    public final ImmutableMapView reverseMap;

    public ForwardingMapper(Timeline timeline, ImmutableMapView forward, ImmutableMapView reverse) {
        this.delegate = timeline;
        this.forwardMap = forward;
        this.reverseMap = reverse;
    }

    @Override
    public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return delegate.getFirstWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        Object trUuid = uid;
        // Only String uids are translated, and any other uid reaches the delegate as is; this path
        // needs reverseMap to be an IndexedMapView, or the cast throws.
        if (uid instanceof String) {
            Object lookupResult = ((IndexedMapView) this.reverseMap).lookup.get(uid);
            if (lookupResult != null) {
                trUuid = lookupResult;
            }
        }
        return this.delegate.getIndexOfPeriod(trUuid);
    }

    @Override
    public final int getLastWindowIndex(boolean shuffleModeEnabled) {
        return this.delegate.getLastWindowIndex(shuffleModeEnabled);
    }

    @Override
    public final int getNextWindowIndex(int index, int repeatMode, boolean shuffleModeEnabled) {
        return this.delegate.getNextWindowIndex(index, repeatMode, shuffleModeEnabled);
    }

    @Override
    public final Period getPeriod(int index, Period period, boolean setIds) {
        // The delegate fills period first, and the mapping below only edits its fields.
        this.delegate.getPeriod(index, period, setIds);
        // Ids are rewritten only when setIds is true. Both id and uid use the reverse map, and a
        // mapped value must be a String or the cast throws.
        if (setIds) {
            Object id = period.id;
            MapView reverse = this.reverseMap;
            if (id != null) {
                String origId = (String) reverse.get(id);
                if (origId != null) {
                    period.id = origId;
                }
            }
            id = period.uid;
            if (id != null) {
                String origId = (String) this.reverseMap.get(id);
                if (origId != null) {
                    period.uid = origId;
                }
            }
        }
        return period;
    }

    @Override
    public final int getPeriodCount() {
        return delegate.getPeriodCount();
    }

    @Override
    public final int getPreviousWindowIndex(int index, int repeatMode, boolean shuffleModeEnabled) {
        return this.delegate.getPreviousWindowIndex(index, repeatMode, shuffleModeEnabled);
    }

    @Override
    public final Object getUidOfPeriod(int index) {
        Object uid = delegate.getUidOfPeriod(index);
        // If the delegate returns uid X and the reverse map holds X to "p1", "p1" is returned;
        // with no entry, X is returned.
        String newUid = (String) this.reverseMap.get(uid);
        if (newUid != null) {
            uid = newUid;
        }
        return uid;
    }

    @Override
    public final Window getWindow(int index, Window window, long pos) {
        this.delegate.getWindow(index, window, pos);
        Object uid = window.uid;
        if (uid != null) {
            // Window uids use the forward map, unlike period uids; a non-String mapped value
            // throws ClassCastException.
            String newUid = (String) this.forwardMap.get(uid);
            if (newUid != null) {
                window.uid = newUid;
            }
        }

        return window;
    }

    @Override
    public final int getWindowCount() {
        return delegate.getWindowCount();
    }
}
