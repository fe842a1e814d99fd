package unnamed;

import android.animation.TimeInterpolator;
import android.view.View;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.google.android.material.motion.MotionUtils;

/**
 * Stand-in for Material's MaterialBackAnimationHelper as the back-progress copies use it (its
 * interpolator and durations are private or protected under other names in the served library):
 * the view, the progress curve and the durations from the theme's motion attributes, and the back
 * event in progress.
 */
public abstract class BackAnimationBase {
    public final View view;
    public final TimeInterpolator progressInterpolator;
    public final TimeInterpolator interpolator;
    public final int maxDuration;
    public final int minDuration;
    public final int cancelDuration;
    public BackEvent backEvent;

    public BackAnimationBase(View view) {
        this.view = view;
        this.progressInterpolator = MotionUtils.resolveThemeInterpolator(view.getContext(),
                com.google.android.material.R.attr.motionEasingStandardDecelerateInterpolator,
                PathInterpolatorCompat.create(0f, 0f, 0f, 1f));
        this.interpolator = progressInterpolator;
        this.maxDuration = MotionUtils.resolveThemeDuration(view.getContext(), com.google.android.material.R.attr.motionDurationMedium2, 300);
        this.minDuration = MotionUtils.resolveThemeDuration(view.getContext(), com.google.android.material.R.attr.motionDurationShort3, 150);
        this.cancelDuration = MotionUtils.resolveThemeDuration(view.getContext(), com.google.android.material.R.attr.motionDurationShort2, 100);
    }

    /** The back event in progress, which is then forgotten (null where none was started). */
    public BackEvent takeBackEvent() {
        BackEvent event = backEvent;
        backEvent = null;
        return event;
    }
}
