/*
 * Pushes each frame of a float animation into both a PageProgressListener's progress field and a
 * ProgressBar, scaling the value by 100 for the bar.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.ProgressBar;

public final class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final PageProgressListener owner;
    public final ProgressBar progressBar;

    public ProgressUpdateListener(final PageProgressListener owner, final ProgressBar progressBar, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.progressBar = progressBar;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        final int mode = this.mode;
        final ProgressBar progressBar2 = this.progressBar;
        final PageProgressListener owner = this.owner;
        switch (mode) {
            case 0: {
                valueAnimator.getClass();
                // The animator must produce Float values: any other type throws
                // ClassCastException, and a null value throws at getClass().
                final Object animatedValue = valueAnimator.getAnimatedValue();
                animatedValue.getClass();
                final float a = ((Float)animatedValue).floatValue();
                owner.progress = a;
                // The cast truncates toward zero, so 0.999 becomes 99, not 100.
                progressBar2.setProgress((int)(a * 100.0f));
                return;
            }
            default: {
                valueAnimator.getClass();
                final Object animatedValue2 = valueAnimator.getAnimatedValue();
                animatedValue2.getClass();
                final float a2 = ((Float)animatedValue2).floatValue();
                owner.progress = a2;
                progressBar2.setProgress((int)(a2 * 100.0f));
                return;
            }
        }
    }
}
