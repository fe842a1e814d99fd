package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

/** Stand-in for Material SearchView's text clip (internal there): the input's clip widens to the animated width. */
public final class ClipUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final DelegatingAdapter adapter;
    public final Rect clip;

    public ClipUpdateListener(int kind, DelegatingAdapter adapter, Rect clip) {
        this.kind = kind;
        this.adapter = adapter;
        this.clip = clip;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        clip.right = (Integer) animation.getAnimatedValue();
        ((SearchTransitionHelper) adapter.delegate).editText.setClipBounds(clip);
    }
}
