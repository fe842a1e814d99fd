package unnamed;

import android.animation.ValueAnimator;

/**
 * Stand-in for Material's linear indeterminate animator (package-private in the served material) as
 * StepAnimatorListener drives it: one segment per delay, a repeating animator whose repeats move the
 * colour offset on (listener mode 0) and whose end resets it and tells the end callback (mode 1).
 */
public class StepAnimator extends IndicatorAnimator {
    /** Start delays of the segment ends, in ms: their count is the colour step per repeat. */
    public static final int[] SEGMENT_DELAYS = {0, 250, 500, 750};
    private static final long DURATION = 1800L;

    public final IndicatorSpec spec;
    public int colorIndexOffset;
    public EndCallback endCallback;
    private ValueAnimator animator;

    public StepAnimator(IndicatorSpec spec) {
        this.spec = spec;
        indicators.add(new IndicatorSegment());
    }

    @Override
    public void startAnimation() {
        if (animator == null) {
            animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.setDuration(DURATION);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(a -> place(a.getAnimatedFraction()));
            animator.addListener(new StepAnimatorListener(this, 0));
            animator.addListener(new StepAnimatorListener(this, 1));
        }
        reset();
        animator.start();
    }

    @Override
    public void cancel() {
        if (animator != null) {
            animator.cancel();
        }
    }

    /** Back to the first colour and an empty segment. */
    public void reset() {
        colorIndexOffset = 0;
        place(0.0f);
    }

    private void place(float fraction) {
        IndicatorSegment segment = indicators.get(0);
        segment.startFraction = Math.max(0.0f, fraction - 0.5f);
        segment.endFraction = Math.min(1.0f, fraction * 1.5f);
        if (drawable != null) {
            drawable.invalidateSelf();
        }
    }
}
