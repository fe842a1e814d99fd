package unnamed;

import android.animation.ValueAnimator;

/**
 * Stand-in for DeterminateDrawable's amplitude animator update listener (kind 0, the only kind the
 * copies make): the animated fraction, through the drawable's current interpolator, becomes the
 * indicator's amplitude fraction, and the drawable is redrawn.
 */
public final class m80 implements ValueAnimator.AnimatorUpdateListener {
    public final o80 drawable;
    public final int kind;

    public m80(o80 drawable, int kind) {
        this.drawable = drawable;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        drawable.A.e = drawable.F.getInterpolation(animator.getAnimatedFraction());
        drawable.invalidateSelf();
    }
}
