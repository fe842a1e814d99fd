package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/**
 * Stand-in for the view animator listener the build merged under this name; kind 0 is appcompat's
 * action mode popup fade-in (AppCompatDelegateImpl): at its end the popup's view is fully shown and
 * the host forgets the animator.
 */
public final class AnimatorListener extends ViewPropertyAnimatorListenerAdapter {
    public final PopupRunnable owner;
    public final int kind;

    public AnimatorListener(PopupRunnable owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(View view) {
        owner.host.popupView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(View view) {
        PopupWindowHost host = owner.host;
        host.popupView.setAlpha(1.0f);
        if (host.fadeAnimator != null) host.fadeAnimator.setListener(null);
        host.fadeAnimator = null;
    }
}
