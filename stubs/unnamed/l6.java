package unnamed;

import android.view.animation.LinearInterpolator;

/** Stand-in for Material's AnimationUtils under the short name the copies use: a, a linear interpolator. */
public final class l6 {
    public static final LinearInterpolator a = new LinearInterpolator();

    private l6() {
    }
}
