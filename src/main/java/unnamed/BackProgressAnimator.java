/*
 * Animates a side-anchored container while a back gesture is in progress. updateProgress scales
 * the view, and scales each child against it, as the gesture progress changes. animateCommit
 * slides the view off toward the edge it is anchored to. resetScale animates the scales back to 1.
 * The three pixel distances read at construction are divided by the view's current size, so the
 * same limits become different scale fractions on views of different sizes. Gravity is resolved
 * against the layout direction, so a START gravity counts as left-anchored in a left-to-right
 * layout.
 */
package unnamed;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.util.Property;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public final class BackProgressAnimator extends BackAnimationBase {
    public final float growDistanceX;
    public final float maxDistanceY;
    public final float shrinkDistanceX;

    public BackProgressAnimator(View view) {
        super(view);
        Resources resources = view.getResources();
        this.shrinkDistanceX = resources.getDimension(DimenResources.m3_back_progress_side_container_max_scale_x_distance_shrink);
        this.growDistanceX = resources.getDimension(DimenResources.m3_back_progress_side_container_max_scale_x_distance_grow);
        this.maxDistanceY = resources.getDimension(DimenResources.m3_back_progress_side_container_max_scale_y_distance);
    }

    public final void animateCommit(BackEvent event, int gravity, AnimatorListenerAdapter animatorListenerAdapter, ValueAnimator.AnimatorUpdateListener animatorListenerUpdate) {
        float f;
        boolean isForward = event.edge == 0;
        View view = this.view;
        // Masking with 3 keeps the horizontal bits of the resolved gravity, and a value of 3 means
        // the view is anchored to the left.
        boolean areEqual = (Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & 3) == 3;
        // Uses the scaled width so that a view already shrunk by updateProgress slides exactly its
        // visible width plus the margin on its anchored side. For example, width 300 at scale 0.9
        // with a left margin of 16 gives 286, so the translation is -286.
        float width = view.getWidth() * view.getScaleX();
        ViewGroup.LayoutParams i = view.getLayoutParams();
        if (i instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams viewMarginLayoutParams = (ViewGroup.MarginLayoutParams) i;
            f = width + (areEqual ? viewMarginLayoutParams.leftMargin : viewMarginLayoutParams.rightMargin);
        } else {
            f = width + 0;
        }
        ObjectAnimator translateViewX = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, areEqual ? -f : f);
        if (animatorListenerUpdate != null) {
            translateViewX.addUpdateListener(animatorListenerUpdate);
        }
        translateViewX.setInterpolator(new SelectableInterpolator(1));
        // The duration comes from the gesture progress, interpolated by LerpUtils between
        // maxDuration and minDuration.
        translateViewX.setDuration(LerpUtils.lerpInt(this.maxDuration, event.progress, this.minDuration));
        // The end listener is added before the caller's adapter, so it is notified first.
        translateViewX.addListener(new CommitEndListener(this, isForward, gravity));
        translateViewX.addListener(animatorListenerAdapter);
        translateViewX.start();
    }

    public final void updateProgress(int gravity, float progress, boolean isMostRecent) {
        float f;
        float progress2 = this.interpolator.getInterpolation(progress);
        float f2 = 1.0f;
        View view = this.view;
        int absoluteGravity = Gravity.getAbsoluteGravity(gravity, view.getLayoutDirection()) & 3;
        boolean areEqual = absoluteGravity == 3;
        // f2 stays 1, which selects growing, when isMostRecent equals the left-anchored flag.
        // Otherwise f2 is 0, which selects shrinking.
        if (isMostRecent == areEqual) {
        } else {
            f2 = 0.0f;
        }
        int width = view.getWidth();
        // A view with zero width or height has not been laid out. Returning here avoids dividing
        // by zero below.
        if (width <= 0) {
            return;
        }
        int height = view.getHeight();
        if (height <= 0) {
            return;
        }
        float f3 = width;
        // Converts pixel limits into scale fractions. For example, a shrink distance of 24 on a
        // width of 300 gives 0.08.
        float f4 = this.shrinkDistanceX / f3;
        float f5 = this.growDistanceX / f3;
        float f6 = this.maxDistanceY / height;
        // Puts the pivot on the anchored edge, so that edge stays fixed while the view scales.
        view.setPivotX(areEqual ? 0.0f : f3);
        // Example: with an interpolated progress of 0.5 and a grow fraction of 0.08, scaleDelta is
        // 0.04 and scaleX is 1.04. Shrinking with the same fraction gives 0.96.
        float scaleDelta = LerpUtils.lerp(0.0f, f2 == 0 ? -f4 : f5, progress2);
        float scaleX = 1.0f + scaleDelta;
        float scaleY = 1.0f - LerpUtils.lerp(0.0f, f6, progress2);
        if (!Float.isNaN(scaleX) && !Float.isNaN(scaleY)) {
            view.setScaleX(scaleX);
            view.setScaleY(scaleY);
        } else {
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int i = 0;
            while (i < viewGroup.getChildCount()) {
                View childAt = viewGroup.getChildAt(i);
                // Places each child's pivot at the parent's anchored edge and top, expressed in
                // the child's own coordinates.
                childAt.setPivotX(areEqual ? (width - childAt.getRight()) + childAt.getWidth() : -childAt.getLeft());
                childAt.setPivotY(-childAt.getTop());
                if (f2 != 0) {
                    f = 1.0f - scaleDelta;
                } else {
                    f = 1.0f;
                }
                // A child's X scale is 1 - scaleDelta when f2 is nonzero and 1 otherwise. Its Y
                // scale is (scaleX / scaleY) times that value, and falls back to 1 when scaleY is
                // 0 to avoid dividing by zero.
                float scaleX2 = scaleY != 0.0f ? (scaleX / scaleY) * f : 1.0f;
                if (!Float.isNaN(f) && !Float.isNaN(scaleX2)) {
                    childAt.setScaleX(f);
                    childAt.setScaleY(scaleX2);
                }
                i++;
            }
        }
    }

    public final void resetScale() {
        // When takeBackEvent yields null, nothing is animated.
        if (takeBackEvent() == null) {
            return;
        }
        AnimatorSet animatorSet = new AnimatorSet();
        Property property = View.SCALE_X;
        float[] values = {1.0f};
        View view = this.view;
        animatorSet.playTogether(ObjectAnimator.ofFloat(view, property, values), ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f));
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int i = 0;
            while (i < viewGroup.getChildCount()) {
                animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, 1.0f));
                i++;
            }
        }
        animatorSet.setDuration(cancelDuration);
        animatorSet.start();
    }
}
