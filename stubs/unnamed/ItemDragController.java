package unnamed;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for recyclerview's ItemTouchHelper drag state (private in the served recyclerview): the dragged holder, its start and offset, the list, the callback and the scroll task. */
public final class ItemDragController {
    public final RecyclerView recyclerView;
    public final DragCallback callback;
    public androidx.recyclerview.widget.l selected;
    public Rect tmpRect;
    public long dragScrollStartTime = Long.MIN_VALUE;
    public float selectedStartX;
    public float selectedStartY;
    public float dx;
    public float dy;
    public Runnable scrollRunnable;

    public ItemDragController(RecyclerView recyclerView, DragCallback callback) {
        this.recyclerView = recyclerView;
        this.callback = callback;
    }

    /** The dragged item follows the offset. */
    public void updateMove(androidx.recyclerview.widget.l holder) {
        holder.a.setTranslationX(selectedStartX + dx - holder.a.getLeft());
        holder.a.setTranslationY(selectedStartY + dy - holder.a.getTop());
    }
}
