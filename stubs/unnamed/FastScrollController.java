package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Stand-in for RecyclerView's FastScroller, package-private in the served recyclerview 1.3.2: the
 * members that the library copy VisibilityAnimatorListener (mode 1, the show/hide animation's end)
 * uses.
 */
public final class FastScrollController {
    public final View hostView;
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0f, 1f);
    public int animationState;
    public int state;

    public FastScrollController(View hostView) {
        this.hostView = hostView;
    }

    public void setState(int state) {
        this.state = state;
        hostView.invalidate();
    }
}
