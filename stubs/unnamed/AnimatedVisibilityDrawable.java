package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for Material's DrawableWithAnimatedVisibilityChange (package-private in the served
 * material): a progress drawable's context, spec, paint, alpha and clip, and its show and hide
 * animators, which grow it in and out as its visibility changes (none when animations are off).
 */
public abstract class AnimatedVisibilityDrawable extends Drawable {
    private static final long GROW_DURATION = 500L;

    public final Context context;
    public final IndicatorSpec spec;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Rect clipRect = new Rect();
    public AnimatorScaleReader scaleReader = new AnimatorScaleReader();
    public ValueAnimator showAnimator;
    public ValueAnimator hideAnimator;
    public int totalAlpha = 255;
    private float growFraction = 1.0f;
    private float phase;

    public AnimatedVisibilityDrawable(Context context, IndicatorSpec spec) {
        this.context = context;
        this.spec = spec;
    }

    public float getGrowFraction() {
        return growFraction;
    }

    /** The wave phase of the segments, 0 to 1. */
    public float getPhase() {
        return phase;
    }

    public boolean isRunning() {
        return (showAnimator != null && showAnimator.isRunning()) || (hideAnimator != null && hideAnimator.isRunning());
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        return applyVisibility(visible, restart, true);
    }

    /** Sets the visibility; with animate, the drawable grows in when shown and shrinks out when hidden. */
    public boolean applyVisibility(boolean visible, boolean restart, boolean animate) {
        boolean changed = super.setVisible(visible, restart);
        if (!changed && !restart) {
            return false;
        }
        boolean animationsOn = AnimatorScaleReader.getSystemScale(context.getContentResolver()) > 0.0f;
        if (!animate || !animationsOn) {
            growFraction = visible ? 1.0f : 0.0f;
            invalidateSelf();
            return changed;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(growFraction, visible ? 1.0f : 0.0f);
        animator.setDuration(GROW_DURATION);
        animator.addUpdateListener(a -> {
            growFraction = (float) a.getAnimatedValue();
            invalidateSelf();
        });
        if (visible) {
            showAnimator = animator;
        } else {
            hideAnimator = animator;
        }
        animator.start();
        return changed;
    }

    @Override
    public void setAlpha(int alpha) {
        totalAlpha = alpha;
        invalidateSelf();
    }

    @Override
    public int getAlpha() {
        return totalAlpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
