package unnamed;

import android.view.View;

/** Stand-in for material BottomSheetBehavior's private settling tracker: the behaviour, the state to settle to, and whether its task is posted. */
public final class SettleTracker {
    public final Object behavior;
    public final View sheet;
    public int targetState;
    public boolean posted;
    public Runnable task;

    public SettleTracker(Object behavior, View sheet) {
        this.behavior = behavior;
        this.sheet = sheet;
    }

    /** Posts the settle task again, for [state]. */
    public void continueSettlingTo(int state) {
        targetState = state;
        if (!posted && task != null) {
            posted = true;
            sheet.postOnAnimation(task);
        }
    }
}
