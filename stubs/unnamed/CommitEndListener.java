package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Stand-in for the end listener of Material's MaterialSideContainerBackHelper commit animation:
 * once the view has slid out, its translation and scale go back to rest.
 */
public final class CommitEndListener extends AnimatorListenerAdapter {
    public final BackProgressAnimator owner;
    public final boolean isForward;
    public final int gravity;

    public CommitEndListener(BackProgressAnimator owner, boolean isForward, int gravity) {
        this.owner = owner;
        this.isForward = isForward;
        this.gravity = gravity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.view.setTranslationX(0f);
        owner.updateProgress(gravity, 0f, isForward);
    }
}
