package unnamed;

import android.animation.ValueAnimator;

/** Stand-in for recyclerview's FastScroller fade (package-private in the served recyclerview): its animator and animation state. */
public final class ScrollbarFader {
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
    public int animationState;
}
