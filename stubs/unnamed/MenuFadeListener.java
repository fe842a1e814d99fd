package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Stand-in for Material SearchView's menu cross-fade (internal there): one menu fades in as the other fades out. */
public final class MenuFadeListener implements ValueAnimator.AnimatorUpdateListener {
    public final View fadeIn;
    public final View fadeOut;

    public MenuFadeListener(View fadeIn, View fadeOut) {
        this.fadeIn = fadeIn;
        this.fadeOut = fadeOut;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float f = animation.getAnimatedFraction();
        if (fadeIn != null) fadeIn.setAlpha(f);
        if (fadeOut != null) fadeOut.setAlpha(1.0f - f);
    }
}
