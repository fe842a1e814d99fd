/*
 * Animator listener whose mode picks the event it acts on. Mode 0 moves the color offset forward
 * on each repeat, and mode 1 resets the animator and notifies its end callback when the animation
 * ends. Other events only reach the superclass.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class StepAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final StepAnimator target;

    public StepAnimatorListener(StepAnimator stepWrapper, int m) {
        this.mode = m;
        this.target = stepWrapper;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
                super.onAnimationRepeat(animator);
                StepAnimator wrapper = this.target;
                // Moves forward by the number of segment delays, wrapping around the colors;
                // offset 2, 4 delays and 3 colors give (2+4)%3 = 0. An empty color array makes the
                // modulo throw.
                wrapper.colorIndexOffset = (wrapper.colorIndexOffset + StepAnimator.SEGMENT_DELAYS.length) % wrapper.spec.indicatorColors.length;
                return;
            default:
                super.onAnimationRepeat(animator);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 1:
                super.onAnimationEnd(animator);
                StepAnimator wrapper = this.target;
                // The reset comes before the callback, so onEnd sees the animator already reset.
                wrapper.reset();
                EndCallback indicatorController = wrapper.endCallback;
                if (indicatorController != null) {
                    indicatorController.onEnd((IndicatorDrawable) wrapper.drawable);
                    return;
                }
                return;
            default:
                super.onAnimationEnd(animator);
        }
    }
}
