package unnamed;

import com.google.android.material.animation.AnimationUtils;

/** Material's AnimationUtils.lerp under the name TabIndicatorAnimator uses (hands on to the served one). */
public final class Interpolation {
    private Interpolation() {
    }

    /** [start] to [end] at [fraction]. */
    public static int lerpInt(int start, float fraction, int end) {
        return AnimationUtils.lerp(start, end, fraction);
    }

    /** [start] to [end] as [fraction] goes from [startFraction] to [endFraction] (held at the ends). */
    public static float lerpRange(float start, float end, float startFraction, float endFraction, float fraction) {
        return AnimationUtils.lerp(start, end, startFraction, endFraction, fraction);
    }
}
