package unnamed;

import android.animation.TimeInterpolator;
import android.content.Context;

import com.google.android.material.motion.MotionUtils;

/**
 * Stand-in for WorkManager's CancelWorkRunnable as the first commit's copies name it.
 * Under the same short name also the float property base of Material's animated properties
 * (AnimatedProperty: z reads a target's value, X writes it) and MotionUtils' theme interpolator lookup.
 */
public abstract class zu3 {
    /** Cancels the work of this id. */
    public static void d(wn3 manager, String id) {
        manager.cancelled.add(id);
    }

    /** Writes the property's value on the target. */
    public abstract void X(Object target, float value);

    /** Reads the property's value from the target. */
    public abstract float z(Object target);

    /** The theme's interpolator for the attribute, or the fallback (the served MotionUtils). */
    public static TimeInterpolator R(Context context, int attr, TimeInterpolator fallback) {
        return MotionUtils.resolveThemeInterpolator(context, attr, fallback);
    }
}
