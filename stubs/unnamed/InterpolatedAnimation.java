package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

/**
 * Stand-in for a Material indeterminate animator part (package-private in the served library) as
 * AnimatorUpdateHandler kind 0 drives it: an animator, the curve applied to its fraction, and the
 * state that holds the result.
 */
public class InterpolatedAnimation {
    /** Where the curved fraction is kept. */
    public static class State {
        public float fraction;
    }

    public final ValueAnimator animator;
    public final TimeInterpolator interpolator;
    public final State state = new State();

    public InterpolatedAnimation(ValueAnimator animator, TimeInterpolator interpolator) {
        this.animator = animator;
        this.interpolator = interpolator;
    }
}
