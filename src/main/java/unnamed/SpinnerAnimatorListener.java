/*
 * Animator listener whose kind selects one of three behaviours. Kind 0, set by the spinner
 * constructor, drives a looping SpinnerDrawable: each start resets its rotation count, and each
 * repeat snapshots the ring's trims and rotation, moves to the next color, and then either counts
 * a rotation or restarts after a finishing request. On end, kind 1 fades out arg1's ProgressBar.
 * Any other kind disposes arg2 on end unless arg1's ToggleGuard is handled.
 */
package unnamed;

import android.animation.Animator;
import android.widget.ProgressBar;

/**
 * Animator listener whose behaviour depends on {@link #kind}.
 */
public final class SpinnerAnimatorListener implements Animator.AnimatorListener {

    public final int kind;
    public final Object arg1;
    public final Object arg2;

    public SpinnerAnimatorListener(int kind, Object arg1, Object arg2) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Fixes kind at 0 and stores the ring in arg1 and the drawable in arg2, matching the casts in
     * onAnimationRepeat and onAnimationStart.
     */
    public SpinnerAnimatorListener(SpinnerDrawable spinner, SpinnerRing state) {
        this.kind = 0;
        this.arg2 = spinner;
        this.arg1 = state;
    }

    private void notifyCancelled(Animator animator) {
        // Nothing
    }

    private void notifyStarted(Animator animator) {
        // Nothing
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                // animator.getClass() throws NullPointerException for a null animator and does
                // nothing else.
                animator.getClass();
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int kind = this.kind;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (kind) {
            case 0:
                break;
            case 1:
                animator.getClass();
                ProgressBar progressBar = (ProgressBar) arg1;
                // Fades to alpha 0 over 200 ms, then runs a TypedRunnable built from the
                // ProgressBar and from arg2 as a PageProgressListener.
                progressBar.animate().alpha(0f)
                        .setDuration(200L).withEndAction(new TypedRunnable(12, progressBar, (PageProgressListener) arg2)).start();
                break;
            default:
                animator.getClass();
                if (!((ToggleGuard) arg1).handled) {
                    ((Disposable) arg2).dispose();
                }
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (kind) {
            case 0:
                SpinnerDrawable spinner = (SpinnerDrawable) this.arg2;
                SpinnerRing state = (SpinnerRing) this.arg1;
                spinner.applyTransformation(1.0f, state, true);
                // The values reached at the end of the cycle become the starting values for the
                // next cycle.
                state.startingStartTrim = state.startTrim;
                state.startingEndTrim = state.endTrim;
                state.startingRotation = state.rotation;
                // The color index wraps around: with 3 colors, index 2 moves to (2 + 1) % 3 = 0.
                state.setColorIndex((state.colorIndex + 1) % state.colors.length);
                if (spinner.finishing) {
                    spinner.finishing = false;
                    // Calling cancel, setDuration(1332) and start restarts the cycle from its
                    // beginning with that duration.
                    animator.cancel();
                    animator.setDuration(1332L);
                    animator.start();
                    if (state.resetPending) {
                        state.resetPending = false;
                    }
                } else {
                    spinner.rotationCount += 1.0f;
                }
                break;
            case 1:
                animator.getClass();
                break;
            default:
                animator.getClass();
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (kind) {
            case 0:
                SpinnerDrawable spinner = (SpinnerDrawable) this.arg2;
                spinner.rotationCount = 0.0f;
                break;
            case 1:
                animator.getClass();
                break;
            default:
                animator.getClass();
                break;
        }
    }
}
