package unnamed;

import android.view.animation.Interpolator;

/**
 * Stand-in for recyclerview's SmoothScroller.Action as the first commit's CarouselSmoothScroller
 * copy fills it when its target is found: the scroll it asks for, which the short-named scroller
 * (androidx.recyclerview.widget.c) hands to the served action's update once changed is set.
 */
public final class ScrollAction {
    public int dx;
    public int dy;
    public int duration;
    public Interpolator interpolator;
    public boolean changed;
}
