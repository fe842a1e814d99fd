/*
 * Updates views, drawables and helper objects from running ValueAnimators through one listener
 * class. The int type given at construction picks a case in onAnimationUpdate. That case casts the
 * target object to a fixed class and applies either the animator's fraction or its animated value.
 * The pairing of type and target must match, or the cast throws ClassCastException. Any type
 * outside 0 to 9 falls to the default case.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.ImageButton;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the case in onAnimationUpdate and never changes. It has to agree with the runtime
     * class of target.
     */
    public final int type;
    public final Object target;

    public AnimatorUpdateHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                InterpolatedAnimation interpolatedAnimation = (InterpolatedAnimation) target;
                // Case 0 ignores the animation argument. It reads the fraction from the wrapped
                // animator, runs it through that object's interpolator and stores the result in
                // its shared state.
                interpolatedAnimation.state.fraction = interpolatedAnimation.interpolator.getInterpolation(interpolatedAnimation.animator.getAnimatedFraction());
                return;
            case 1:
                DrawerLayout drawerLayout = (DrawerLayout) target;
                // The alpha is interpolated between ScrimDefaults.START_VALUE and 0 by the
                // animator's fraction.
                int alpha = AnimationMath.interpolate(ScrimDefaults.START_VALUE, animation.getAnimatedFraction(), 0);
                // The alpha is applied to a fixed base color, so only the scrim's transparency
                // changes over the animation.
                drawerLayout.setScrimColor(ColorMath.applyAlpha(-1728053248, alpha));
                return;
            case 2:
                OverlayFader overlayFader = (OverlayFader) target;
                Float overlayAlpha = (Float) animation.getAnimatedValue();
                float floatValue = overlayAlpha.floatValue();
                overlayFader.overlayView.setAlpha(floatValue);
                return;
            case 3:
                View view = (View) target;
                float animatedFraction = animation.getAnimatedFraction();
                // Slides the view in from the left to its resting place. For example, fraction 0
                // gives -30, 0.5 gives -15 and 1 gives 0.
                view.setTranslationX((1.0f - animatedFraction) * -30.0f);
                return;
            case 4:
                FadingIndicator indicator = (FadingIndicator) target;
                Float indicatorAlpha = (Float) animation.getAnimatedValue();
                float floatValue2 = indicatorAlpha.floatValue();
                // Maps the 0..1 value onto the paint's 0..255 range, truncating: 0.5 gives 127.
                // The raw fraction is also kept in alphaFraction.
                indicator.paint.setAlpha((int) (255.0f * floatValue2));
                indicator.alphaFraction = floatValue2;
                return;
            case 5:
                ClippableRoundedCornerLayout clippableRoundedCornerLayout = (ClippableRoundedCornerLayout) target;
                // The animator for this case must produce float[] values, or the cast fails.
                float[] cornerRadii = (float[]) animation.getAnimatedValue();
                // The current bounds are passed back unchanged, so only the corner radii change on
                // each frame.
                clippableRoundedCornerLayout.updateClipBoundsAndCornerRadii(clippableRoundedCornerLayout.getLeft(), clippableRoundedCornerLayout.getTop(), clippableRoundedCornerLayout.getRight(), clippableRoundedCornerLayout.getBottom(), cornerRadii);
                return;
            case 6:
                ViewFader viewFader = (ViewFader) target;
                View view2 = viewFader.view;
                Object animatedValue = animation.getAnimatedValue();
                view2.setAlpha(((Float) animatedValue).floatValue());
                return;
            case 7:
                ProgressDrawable progressDrawable = (ProgressDrawable) target;
                Float progressValue = (Float) animation.getAnimatedValue();
                float floatValue3 = progressValue.floatValue();
                // Skips invalidateSelf when the value is unchanged, so repeated equal frames cause
                // no redraw.
                if (progressDrawable.progress != floatValue3) {
                    progressDrawable.progress = floatValue3;
                    progressDrawable.invalidateSelf();
                    return;
                }
                return;
            case 8:
                FractionTarget fractionTarget = (FractionTarget) target;
                Float fractionValue = (Float) animation.getAnimatedValue();
                fractionTarget.update(fractionValue.floatValue());
                return;
            case 9:
                ImageButton imageButton = (ImageButton) target;
                Object animatedValue2 = animation.getAnimatedValue();
                imageButton.setAlpha(((Float) animatedValue2).floatValue());
                return;
            default:
                // For the default case the target is an adapter whose delegate must be a
                // ToolbarViews.
                ToolbarViews toolbarViews = (ToolbarViews) ((DelegatingAdapter) target).delegate;
                Object animatedValue3 = animation.getAnimatedValue();
                toolbarViews.iconView.setAlpha(((Float) animatedValue3).floatValue());
                Object animatedValue4 = animation.getAnimatedValue();
                // Cross-fades icon and title with the same value. A value of 0.25 gives the icon
                // alpha 0.25 and the title 0.75.
                toolbarViews.titleLayout.getTextView().setAlpha(1.0f - ((Float) animatedValue4).floatValue());
                return;
        }
    }
}
