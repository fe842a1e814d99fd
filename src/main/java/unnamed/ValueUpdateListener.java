/*
 * Applies each animation frame's float value to the delegate's icon view: kind 0 sets it as alpha,
 * and any other kind sets it as equal X and Y scale.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ValueUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final IconAnimDelegate holder;

    public ValueUpdateListener(IconAnimDelegate endIconDelegate, int i) {
        this.kind = i;
        this.holder = endIconDelegate;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                // The animator must produce Float values; anything else throws ClassCastException
                // here.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                this.holder.iconView.setAlpha(floatValue);
                return;
            default:
                float floatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                this.holder.iconView.setScaleX(floatValue2);
                this.holder.iconView.setScaleY(floatValue2);
                return;
        }
    }
}
