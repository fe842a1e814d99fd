package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Stand-in for recyclerview's SnapHelper as the first commit's CarouselSmoothScroller copy reads
 * it: the RecyclerView it is attached to and the distance from a view to its snap position.
 */
public abstract class SnapController extends SnapHelper {
    public RecyclerView recyclerView;

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public int[] distanceToTarget(RecyclerView.LayoutManager layoutManager, View view) {
        return calculateDistanceToFinalSnap(layoutManager, view);
    }
}
