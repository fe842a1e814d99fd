package unnamed;

import com.google.android.material.animation.AnimationUtils;

/** Material's AnimationUtils.lerp under the name the back-progress copies use (hands on to the served one). */
public final class LerpUtils {
    private LerpUtils() {
    }

    public static float lerp(float start, float end, float fraction) {
        return AnimationUtils.lerp(start, end, fraction);
    }

    /** [start] to [end] at [fraction] (the fraction between the two ints). */
    public static int lerpInt(int start, float fraction, int end) {
        return AnimationUtils.lerp(start, end, fraction);
    }
}
