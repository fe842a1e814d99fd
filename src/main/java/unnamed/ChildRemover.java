/*
 * Removes a child view from a RecyclerView by position, first sending the detach notification for
 * that child and clearing any animation on it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ChildRemover {
    public final RecyclerView recyclerView;

    public ChildRemover(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void removeChildAt(int index) {
        RecyclerView recycler = recyclerView;
        View child = recycler.getChildAt(index);

        // When getChildAt returns null, the detach step is skipped but removeViewAt is still
        // called with the same index.
        if (child != null) {
            androidx.recyclerview.widget.RecyclerViewAccess.dispatchChildDetached(recycler, child);
            child.clearAnimation();
        }

        recycler.removeViewAt(index);
    }
}
