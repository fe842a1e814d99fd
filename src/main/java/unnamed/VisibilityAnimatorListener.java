/*
 * Listens to animations in one of three modes that share a cancelled flag. Mode 0 hides a view
 * when the animation ends, but only if that flag is not set. Mode 1 moves a FastScrollController
 * to its hidden or shown state when its show/hide animation ends. Mode 2 makes a
 * ScrollingTabContainerView visible when the animation starts, and again when it ends unless it
 * was cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ScrollingTabContainerView;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public boolean cancelled;
    public final Object target;
    public final int mode;

    public VisibilityAnimatorListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
        this.cancelled = false;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        // In mode 0 a cancel falls through to the default branch, so there the flag is set only by
        // the constructor.
        switch (this.mode) {
            case 1:
                this.cancelled = true;
                return;
            case 2:
                this.cancelled = true;
                return;
            default:
                super.onAnimationCancel(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                if (!this.cancelled) {
                    ((View) obj).setVisibility(4);
                    return;
                }
                return;
            case 1:
                FastScrollController controller = (FastScrollController) obj;
                if (this.cancelled) {
                    // Clears the flag so the next run is not treated as cancelled.
                    this.cancelled = false;
                    return;
                } else if (((Float) controller.showHideAnimator.getAnimatedValue()).floatValue() == 0.0f) {
                    controller.animationState = 0;
                    controller.setState(0);
                    return;
                } else {
                    controller.animationState = 2;
                    controller.hostView.invalidate();
                    return;
                }
            default:
                if (!this.cancelled) {
                    ((ScrollingTabContainerView) obj).setVisibility(0);
                    return;
                }
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                // In mode 0 the flag comes from the boolean passed to the second constructor,
                // which brings the view back to visible at start.
                if (this.cancelled) {
                    ((View) obj).setVisibility(0);
                    return;
                }
                return;
            case 2:
                ((ScrollingTabContainerView) obj).setVisibility(0);
                // Clears the flag at start, so a cancel from an earlier run does not stop the view
                // from being shown at the end.
                this.cancelled = false;
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    /**
     * Always uses mode 0.
     */
    public VisibilityAnimatorListener(View view, boolean z) {
        this.mode = 0;
        this.cancelled = z;
        this.target = view;
    }
}
