package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

/** Stand-in for Material's AnimationUtils interpolators (internal there). */
public final class MotionInterpolators {
    public static final TimeInterpolator LINEAR = new LinearInterpolator();
    public static final TimeInterpolator STANDARD = new FastOutSlowInInterpolator();
}
