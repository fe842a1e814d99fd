/*
 * Drives a predictive back gesture on a view by shrinking it toward its bottom edge as progress
 * rises. The largest shrink distances come from dimension resources in pixels. applyProgress turns
 * them into scale factors for the view's current size. Child views are scaled again vertically so
 * their content keeps its aspect ratio. createResetAnimator builds one animator set that returns
 * the view and its children to scale 1.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

public final class BackProgressBottomAnimation extends BackAnimationBase {
    /**
     * The largest horizontal and vertical shrink, in pixels, reached at full progress.
     */
    public final float maxScaleXDistance;
    public final float maxScaleYDistance;

    public BackProgressBottomAnimation(View view) {
        super(view);
        Resources resources = view.getResources();
        this.maxScaleXDistance = resources.getDimension(DimenResources.m3_back_progress_bottom_container_max_scale_x_distance);
        this.maxScaleYDistance = resources.getDimension(DimenResources.m3_back_progress_bottom_container_max_scale_y_distance);
    }

    /**
     * Example: width 400, maxScaleXDistance 40 gives xScaleDistance 0.1. At interpolated progress
     * 0.5, xPivot is 0.05 and xScale is 0.95.
     */
    public final void applyProgress(float progress) {
        float interpolatedProgress = this.progressInterpolator.getInterpolation(progress);
        View view = this.view;
        float width = (float)view.getWidth();
        float height = (float)view.getHeight();
        // A view that has not been laid out, with zero width or height, is skipped. This also
        // avoids dividing by zero.
        if (!(width <= 0.0F) && !(height <= 0.0F)) {
            float xScaleDistance = this.maxScaleXDistance / width;
            float yScaleDistance = this.maxScaleYDistance / height;
            float xPivot = LerpUtils.lerp(0.0F, xScaleDistance, interpolatedProgress);
            float yPivot = LerpUtils.lerp(0.0F, yScaleDistance, interpolatedProgress);
            float xScale = 1.0F - xPivot;
            float yScale = 1.0F - yPivot;
            // Skips the update when either scale is NaN, so no NaN scale is ever applied to the
            // view.
            if (!Float.isNaN(xScale) && !Float.isNaN(yScale)) {
                view.setScaleX(xScale);
                // The pivot sits on the bottom edge, so the view shrinks toward the bottom.
                view.setPivotY(height);
                view.setScaleY(yScale);
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup)view;

                    for(int i = 0; i < viewGroup.getChildCount(); ++i) {
                        View child = viewGroup.getChildAt(i);
                        // A pivot at minus the child's top places the child's pivot on the
                        // parent's top edge.
                        child.setPivotY(-((float)child.getTop()));
                        // The parent's vertical scale times this child scale gives xScale, so
                        // children are scaled evenly. Example: yScale 0.9 and xScale 0.95 give
                        // 1.0556, and 0.9 × 1.0556 ≈ 0.95.
                        float childYScale = yScale != 0.0F ? xScale / yScale : 1.0F;
                        child.setScaleY(childYScale);
                    }
                }

            }
        }
    }

    public final AnimatorSet createResetAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        View view = this.view;
        float[] floatArray = new float[]{1.0F};
        Property property = View.SCALE_X;
        Animator scaleXAnimator = (Animator)ObjectAnimator.ofFloat(view, property, floatArray);
        float[] scaleYValues = new float[]{1.0F};
        property = View.SCALE_Y;
        Animator scaleYAnimator = (Animator)ObjectAnimator.ofFloat(view, property, scaleYValues);
        // Each playTogether call adds to the same set, so the view and all children animate at
        // once.
        animatorSet.playTogether(new Animator[]{scaleXAnimator, scaleYAnimator});
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup)view;

            for(int i = 0; i < viewGroup.getChildCount(); ++i) {
                View child = viewGroup.getChildAt(i);
                float[] childValues = new float[]{1.0F};
                Property childProperty = View.SCALE_Y;
                Animator childScaleYAnimator = (Animator)ObjectAnimator.ofFloat(child, childProperty, childValues);
                animatorSet.playTogether(new Animator[]{childScaleYAnimator});
            }
        }

        animatorSet.setInterpolator(new PresetInterpolator(1));
        return animatorSet;
    }
}
