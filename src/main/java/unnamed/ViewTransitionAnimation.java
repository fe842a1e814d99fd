/*
 * Wraps one animation so that the parent's endViewTransition for the child is called only after
 * the animation has finished and the parent has drawn again. getTransformation marks each frame in
 * needsCheck and, when the inner animation ends, adds a one-shot pre-draw listener that runs run.
 * run is first posted from the constructor; it ends the transition if the animation finished or no
 * frame arrived since the last check, and otherwise clears the mark and posts itself again.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

public final class ViewTransitionAnimation extends AnimationSet implements Runnable {
    public final View child;
    public boolean ended;
    public final ViewGroup parent;
    public boolean needsCheck = true;
    public boolean animationFinished = false;

    public ViewTransitionAnimation(Animation animation, ViewGroup viewGroup, View view) {
        super(false);
        this.parent = viewGroup;
        this.child = view;
        addAnimation(animation);
        viewGroup.post(this);
    }

    @Override // android.view.animation.Animation
    public final boolean getTransformation(long currentTime, Transformation transformation) {
        this.needsCheck = true;
        if (this.animationFinished) {
            // Once finished, the animation stays active until run has ended the transition.
            return !this.ended;
        }
        if (!super.getTransformation(currentTime, transformation)) {
            this.animationFinished = true;
            androidx.core.view.OneShotPreDrawListener.add(this.parent, this);
        }
        // True even on the frame the inner animation ends, which keeps one more frame coming.
        return true;
    }

    @Override // android.view.animation.Animation
    public final boolean getTransformation(long currentTime, Transformation transformation, float f) {
        this.needsCheck = true;
        if (this.animationFinished) {
            return !this.ended;
        }
        if (!super.getTransformation(currentTime, transformation, f)) {
            this.animationFinished = true;
            androidx.core.view.OneShotPreDrawListener.add(this.parent, this);
        }
        return true;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean finished = this.animationFinished;
        ViewGroup viewGroup = this.parent;
        if (finished || !this.needsCheck) {
            viewGroup.endViewTransition(this.child);
            this.ended = true;
        } else {
            this.needsCheck = false;
            viewGroup.post(this);
        }
    }
}
