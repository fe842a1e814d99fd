package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Stand-in for recyclerview's ItemTouchHelper as the first commit's copy reaches into it (fields private there). */
public final class TouchHelper {
    public ItemTouchHelper.Callback callback;
    public RecyclerView recyclerView;
    public final ArrayList<SwipeRecovery> recoverAnimations = new ArrayList<>();
}
