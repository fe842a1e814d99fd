/*
 * Handles a snackbar's animation callbacks. At the end of an animation it reports the snackbar
 * hidden with the stored dismiss event. For kind 1, when the animation starts, it also fades out
 * the message and the visible action. The fade reads the content layout, the fade duration and the
 * layout's interpolator from private fields looked up by name, so it depends on those field names
 * and types in the Material library.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.view.ViewPropertyAnimator;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarAccess;
import com.google.android.material.snackbar.SnackbarContentLayout;

public final class SnackbarAnimatorListener extends AnimatorListenerAdapter
{
    public final int kind;
    public final BaseTransientBottomBar snackbar;
    public final int dismissEvent;

    public SnackbarAnimatorListener(BaseTransientBottomBar snackbar, int dismissEvent, int kind)
    {
        super();
        this.kind = kind;
        this.snackbar = snackbar;
        this.dismissEvent = dismissEvent;
    }

    @Override
    public final void onAnimationEnd(final Animator animator)
    {
        // Both branches make the same call, so kind does not change what happens at the end.
        switch (kind)
        {
            case 0:
            {
                SnackbarAccess.onViewHidden(snackbar, dismissEvent);
                break;
            }
            default:
            {
                SnackbarAccess.onViewHidden(snackbar, dismissEvent);
                break;
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) 
    {
        switch (kind)
        {
            case 1:
            {
                SnackbarContentLayout layout = (SnackbarContentLayout) PrivateFields.get(snackbar, BaseTransientBottomBar.class, "contentViewCallback");
                // The duration is stored as an Integer and widened to long for setDuration.
                long fadeDuration = (Integer) PrivateFields.get(snackbar, BaseTransientBottomBar.class, "animationFadeOutDuration");
                TimeInterpolator interpolator = (TimeInterpolator) PrivateFields.get(layout, SnackbarContentLayout.class, "contentInterpolator");

                // Alpha is reset to 1 first, so the fade always starts fully opaque even if an
                // earlier fade left it lower.
                layout.getMessageView().setAlpha(1.0f);

                ViewPropertyAnimator fade = layout.getMessageView().animate();
                ViewPropertyAnimator opacity = fade.alpha(0.0f);
                ViewPropertyAnimator duration = opacity.setDuration(fadeDuration);
                duration.setInterpolator(interpolator).setStartDelay(0L).start();

                // 0 is View.VISIBLE, so a hidden or gone action view is left untouched.
                if (layout.getActionView().getVisibility() == 0)
                {
                    layout.getActionView().setAlpha(1.0f);
                    layout.getActionView().animate().alpha(0.0f).setDuration(fadeDuration).setInterpolator(interpolator).setStartDelay(0L).start();
                }
                break;
            }
            default: 
            {
                // Other kinds add nothing at start beyond the adapter's empty default.
                super.onAnimationStart(animator);
                break;
            }
        }
    }
}
