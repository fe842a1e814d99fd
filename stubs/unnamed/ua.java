/*
 * The diff runs on whatever thread calls run; only the latch step is posted to the main thread.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Stand-in for recyclerview AsyncListDiffer's diff task under a short name: compares the old and new
 * list with the config's item callback off the main thread, then, if no later list was submitted,
 * makes the new list current, hands the changes to the list callback and tells the listeners.
 */
public final class ua implements Runnable {
    private final wa differ;
    private final ArrayList previous;
    private final ArrayList list;
    private final int generation;

    public ua(wa differ, ArrayList previous, ArrayList list, int generation) {
        this.differ = differ;
        this.previous = previous;
        this.list = list;
        this.generation = generation;
    }

    @Override
    public void run() {
        final DiffUtil.ItemCallback<Object> items = (DiffUtil.ItemCallback<Object>) differ.b.callback;
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return previous.size();
            }

            @Override
            public int getNewListSize() {
                return list.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                Object oldItem = previous.get(oldPosition);
                Object newItem = list.get(newPosition);
                return oldItem != null && newItem != null ? items.areItemsTheSame(oldItem, newItem) : oldItem == newItem;
            }

            // Where only one item is null, contents compare false and the payload is null in this
            // stub, unlike AsyncListDiffer, which throws AssertionError.
            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                Object oldItem = previous.get(oldPosition);
                Object newItem = list.get(newPosition);
                return oldItem != null && newItem != null ? items.areContentsTheSame(oldItem, newItem) : oldItem == newItem;
            }

            @Override
            public Object getChangePayload(int oldPosition, int newPosition) {
                Object oldItem = previous.get(oldPosition);
                Object newItem = list.get(newPosition);
                return oldItem != null && newItem != null ? items.getChangePayload(oldItem, newItem) : null;
            }
        });
        wa.h.execute(new Runnable() {
            @Override
            public void run() {
                if (differ.g != generation) {
                    return;
                }
                differ.e = list;
                differ.f = Collections.unmodifiableList(list);
                result.dispatchUpdatesTo(differ.a);
                differ.a();
            }
        });
    }
}
