package unnamed;

import androidx.activity.BackEventCompat;

/** Activity's BackEventCompat as the back-progress copies read it: its swipe edge (0 left, 1 right) and progress. */
public final class BackEvent {
    public final int edge;
    public final float progress;

    public BackEvent(BackEventCompat event) {
        this.edge = event.getSwipeEdge();
        this.progress = event.getProgress();
    }
}
