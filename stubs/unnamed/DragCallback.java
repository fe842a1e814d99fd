package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for ItemTouchHelper.Callback's scroll speed while an item is dragged to the list's edge. */
public interface DragCallback {
    int interpolateScroll(RecyclerView list, int viewSize, int outOfBounds, long elapsedMs);
}
