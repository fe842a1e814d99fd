package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for ItemTouchHelper's RecoverAnimation (internal): the view holder and whether it ended. */
public final class SwipeRecovery {
    public RecyclerView.ViewHolder viewHolder;
    public boolean ended;
    public boolean finished;
}
