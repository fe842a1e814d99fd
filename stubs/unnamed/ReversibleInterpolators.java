package unnamed;

import android.animation.TimeInterpolator;

/** Stand-in for Material's ReversableAnimatedValueInterpolator (internal there): the interpolator as is, or mirrored for the reverse run. */
public final class ReversibleInterpolators {
    public static TimeInterpolator of(boolean forward, TimeInterpolator interpolator) {
        return forward ? interpolator : input -> 1.0f - interpolator.getInterpolation(1.0f - input);
    }
}
