package unnamed;

import com.google.android.material.animation.AnimationUtils;

/** Material's AnimationUtils.lerp under the name ViewTranslationListener uses (hands on to the served one). */
public final class AnimationMath {
    private AnimationMath() {
    }

    /** [start] to [end] at [fraction]. */
    public static int lerp(int start, float fraction, int end) {
        return AnimationUtils.lerp(start, end, fraction);
    }

    /** [start] to [end] at [fraction] (AnimatorUpdateHandler's name for the same lerp). */
    public static int interpolate(int start, float fraction, int end) {
        return AnimationUtils.lerp(start, end, fraction);
    }
}
