package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import unnamed.ScrollAction;

/**
 * Stand-in for recyclerview's LinearSmoothScroller under the short name that the first commit's
 * CarouselSmoothScroller copy extends: the served scroller's steps under the copy's names (a the
 * scroll vector, h the speed per pixel, i the time for scrolling, c the target found, f and g the
 * dx and dy to make a view visible, j_2 the decelerate interpolator). Each served step hands on to
 * its short name, whose default is the served step itself.
 */
public class c extends LinearSmoothScroller {
    public final DecelerateInterpolator j_2;
    private RecyclerView.State foundState;
    private RecyclerView.SmoothScroller.Action foundAction;

    public c(Context context) {
        super(context);
        j_2 = mDecelerateInterpolator;
    }

    public PointF a(int targetPosition) {
        return super.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return a(targetPosition);
    }

    public float h(DisplayMetrics displayMetrics) {
        return super.calculateSpeedPerPixel(displayMetrics);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return h(displayMetrics);
    }

    public int i(int dx) {
        return super.calculateTimeForScrolling(dx);
    }

    @Override
    protected int calculateTimeForScrolling(int dx) {
        return i(dx);
    }

    /** The served onTargetFound on the action being found; an override fills the given ScrollAction instead. */
    public void c(View targetView, ScrollAction action) {
        super.onTargetFound(targetView, foundState, foundAction);
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
        foundState = state;
        foundAction = action;
        ScrollAction found = new ScrollAction();
        c(targetView, found);
        if (found.changed) {
            action.update(found.dx, found.dy, found.duration, found.interpolator);
        }
    }

    public int f(View view, int snapPreference) {
        return super.calculateDxToMakeVisible(view, snapPreference);
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        return f(view, snapPreference);
    }

    public int g(View view, int snapPreference) {
        return super.calculateDyToMakeVisible(view, snapPreference);
    }

    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
        return g(view, snapPreference);
    }
}
