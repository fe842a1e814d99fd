/*
 * Maps media positions on a Timeline to string keys and tracks which item is currently active.
 * findOrCreateItem is the shared lookup: it matches an existing TrackedItem by sequence number and
 * group slot, or by window index, and creates one under a generated key when nothing matches.
 * handleEvent sets the active item first and then passes the event to processEvent. processEvent
 * drops events older than the current threshold, creates items, and fires onActivated.
 * onItemFinished stores the finished item's sequence in lastId, which raises the threshold for
 * later events.
 */
package unnamed;

import androidx.media3.common.Timeline;

import java.util.Collection;
import java.util.HashMap;
import java.util.Random;

public final class RequestTracker {
    /**
     * Supplies the keys of new items.
     */
    public static final ThreadLocalIdFactory idGenerator = new ThreadLocalIdFactory(3);
    public static final Random random = new Random();
    public EventCallback callback;
    /**
     * Key in entries of the current item. It is null after onItemFinished until the next non-empty
     * event.
     */
    public String activeKey;
    public final Timeline.Window queue = new Timeline.Window();
    /**
     * A scratch Period filled by getPeriodByUid. Its contents are valid only right after such a
     * call.
     */
    public final Timeline.Period tempState = new Timeline.Period();
    public final HashMap entries = new HashMap<>();
    public Timeline defaultTimeline = Timeline.EMPTY;
    /**
     * Sequence number of the last finished item, or -1. Thresholds use lastId + 1.
     */
    public long lastId = -1;

    public final void onItemFinished(TrackedItem item) {
        long sequence = item.sequenceNumber;
        if (sequence != -1 && item.created) {
            this.lastId = sequence;
        }
        this.activeKey = null;
    }

    public final TrackedItem findOrCreateItem(int id, MediaPosition mediaPosition) {
        HashMap hashMap = this.entries;
        TrackedItem item = null;
        long bestSequence = Long.MAX_VALUE;
        for (TrackedItem candidate : (Collection<TrackedItem>) hashMap.values()) {
            long candidateSequence = candidate.sequenceNumber;
            MediaPosition candidatePosition = candidate.position;
            // A candidate with no sequence number and the same index takes the position's sequence
            // number if that number reaches the threshold. The threshold is the active item's
            // sequence, or lastId + 1 when there is no active item or it has none. With lastId 4
            // and no active item, sequence 5 is adopted and 3 is not.
            if (candidateSequence == -1 && id == candidate.index && mediaPosition != null) {
                long positionSequence = mediaPosition.sequenceNumber;
                RequestTracker tracker = candidate.tracker;
                TrackedItem active = (TrackedItem) tracker.entries.get(tracker.activeKey);
                long threshold;
                if (active == null || (threshold = active.sequenceNumber) == -1) {
                    threshold = tracker.lastId + 1;
                }
                if (positionSequence >= threshold) {
                    candidate.sequenceNumber = positionSequence;
                }
            }
            long positionSequence;
            // A numbered position must match exactly. A candidate without a position needs the
            // same sequence and the position must not be in a group; one with a position needs the
            // same sequence, group index and index in group. Without a usable sequence, only the
            // window index is compared.
            if (mediaPosition != null && (positionSequence = mediaPosition.sequenceNumber) != -1) {
                if (candidatePosition == null
                        ? mediaPosition.isInGroup() || positionSequence != candidate.sequenceNumber
                        : positionSequence != candidatePosition.sequenceNumber
                                || mediaPosition.groupIndex != candidatePosition.groupIndex
                                || mediaPosition.indexInGroup != candidatePosition.indexInGroup) {
                    continue;
                }
            } else if (id != candidate.index) {
                continue;
            }
            long sequence = candidate.sequenceNumber;
            // Keeps the match with the smallest sequence number, and a candidate still at -1 is
            // always taken. Candidates at 5, then 3, then -1 end on the -1 one, and best becomes
            // -1, so a later numbered candidate loses.
            if (sequence != -1 && sequence >= bestSequence) {
                // On a tie, a later candidate replaces the current pick only when both carry a
                // position.
                if (sequence == bestSequence) {
                    String tag = Util.TAG;
                    if (item.position != null && candidatePosition != null) {
                        item = candidate;
                    }
                }
                continue;
            }
            item = candidate;
            bestSequence = sequence;
        }
        // When nothing matches, a new item is stored under a fresh key, so lookups also grow
        // entries.
        if (item == null) {
            String key = (String) idGenerator.get();
            item = new TrackedItem(this, key, id, mediaPosition);
            hashMap.put(key, item);
        }
        return item;
    }

    public final synchronized String keyFor(Timeline timeline, MediaPosition mediaPosition) {
        // The period's window index serves as the item index. This is synchronized like
        // processEvent.
        return findOrCreateItem(timeline.getPeriodByUid(mediaPosition.uid, this.tempState).windowIndex, mediaPosition).key;
    }

    public final void handleEvent(TimelineEvent event) {
        Timeline timeline = event.timeline;
        int index = event.index;
        MediaPosition eventPosition = event.position;
        boolean isEmpty = timeline.isEmpty();
        String current = this.activeKey;
        HashMap hashMap = this.entries;
        // An empty timeline finishes the active item, and its sequence goes into lastId; with no
        // active item nothing happens. getClass throws NullPointerException if activeKey has no
        // entry.
        if (isEmpty) {
            if (current != null) {
                TrackedItem finished = (TrackedItem) hashMap.get(current);
                finished.getClass();
                onItemFinished(finished);
                return;
            }
        } else {
            TrackedItem previous = (TrackedItem) hashMap.get(current);
            // The event's item becomes active before processEvent runs, so the threshold and index
            // checks there compare against this item and not the previous one.
            this.activeKey = findOrCreateItem(index, eventPosition).key;
            processEvent(event);
            if (eventPosition != null) {
                long sequence = eventPosition.sequenceNumber;
                // For a grouped position, this returns early when the previous item had the same
                // sequence and the same group slot. Otherwise it looks up or creates an item for a
                // position built from just the sequence and uid.
                if (eventPosition.isInGroup()) {
                    if (previous != null && previous.sequenceNumber == sequence) {
                        MediaPosition previousPosition = previous.position;
                        if (previousPosition != null && previousPosition.groupIndex == eventPosition.groupIndex
                                && previousPosition.indexInGroup == eventPosition.indexInGroup) {
                            return;
                        }
                    }
                    findOrCreateItem(index, new MediaPosition(sequence, eventPosition.uid));
                    this.callback.getClass();
                }
            }
        }
    }

    public final synchronized void processEvent(TimelineEvent timelineEvent) {
        // Throws NullPointerException when no callback is set, before any state changes.
        this.callback.getClass();
        if (timelineEvent.timeline.isEmpty()) {
            return;
        }
        MediaPosition eventPosition = timelineEvent.position;
        if (eventPosition != null) {
            long sequence = eventPosition.sequenceNumber;
            // Events below the threshold are dropped. With lastId 7 and no active item, the
            // threshold is 8, so sequence 6 is ignored.
            if (sequence != -1) {
                TrackedItem active = (TrackedItem) this.entries.get(this.activeKey);
                long threshold;
                if (active == null || (threshold = active.sequenceNumber) == -1) {
                    threshold = this.lastId + 1;
                }
                if (sequence < threshold) {
                    return;
                }
            }
            TrackedItem active = (TrackedItem) this.entries.get(this.activeKey);
            // While the active item has no sequence number yet, events for another window index
            // are dropped.
            if (active != null && active.sequenceNumber == -1 && active.index != timelineEvent.index) {
                return;
            }
        }
        TrackedItem item = findOrCreateItem(timelineEvent.index, timelineEvent.position);
        // The first event after finishing, or on a fresh tracker, makes its own item active.
        if (this.activeKey == null) {
            this.activeKey = item.key;
        }
        MediaPosition currentPosition = timelineEvent.position;
        // For a grouped position, the enclosing item keyed by group index, sequence and uid is
        // looked up or created, and flagged as created the first time it is seen.
        if (currentPosition != null && currentPosition.isInGroup()) {
            MediaPosition groupedPosition = timelineEvent.position;
            Object uid = groupedPosition.uid;
            long groupSequence = groupedPosition.sequenceNumber;
            int groupIndex = groupedPosition.groupIndex;
            MediaPosition outerPosition = new MediaPosition(groupIndex, groupSequence, uid);
            TrackedItem outerItem = findOrCreateItem(timelineEvent.index, outerPosition);
            if (!outerItem.created) {
                outerItem.created = true;
                timelineEvent.timeline.getPeriodByUid(timelineEvent.position.uid, this.tempState);
                Math.max(0L, Util.toMillis(this.tempState.getAdGroupTimeUs(timelineEvent.position.groupIndex))
                        + Util.toMillis(this.tempState.getPositionInWindowUs()));
                this.callback.getClass();
            }
        }
        if (!item.created) {
            item.created = true;
            this.callback.getClass();
        }
        // active is set before onActivated is called, so a repeat event for the same item does not
        // trigger onActivated again.
        if (item.key.equals(this.activeKey) && !item.active) {
            item.active = true;
            this.callback.onActivated(timelineEvent, item.key);
        }
    }
}
