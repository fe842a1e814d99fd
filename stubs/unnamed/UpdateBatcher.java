package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * Stand-in for recyclerview's BatchingListUpdateCallback as the first commit's copy reaches into it
 * (its fields are package-private there): runs of inserts and removals are coalesced into one event.
 */
public final class UpdateBatcher {
    public final ListUpdateCallback callback;
    public int lastEventType;
    public int lastEventPosition = -1;
    public int lastEventCount = -1;

    public UpdateBatcher(MultiTypeHolder callback) {
        this.callback = (ListUpdateCallback) (Object) callback;
    }

    /** Sends the coalesced event, if any: 1 inserts, 2 removes. */
    public void dispatchLastEvent() {
        if (lastEventType == 1) {
            callback.onInserted(lastEventPosition, lastEventCount);
        } else if (lastEventType == 2) {
            callback.onRemoved(lastEventPosition, lastEventCount);
        }
        lastEventType = 0;
    }

    public void onMoved(int fromPosition, int toPosition) {
        dispatchLastEvent();
        callback.onMoved(fromPosition, toPosition);
    }

    public void onChanged(int position, int count, Object payload) {
        dispatchLastEvent();
        callback.onChanged(position, count, payload);
    }
}
