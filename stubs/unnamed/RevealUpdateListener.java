package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;

/** Stand-in for Material SearchView's reveal listener (internal there): clips the container to the bounds, corners eased from the bar's. */
public final class RevealUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DelegatingAdapter adapter;
    public final float startRadius;
    public final float[] endRadii;
    public final Rect bounds;

    public RevealUpdateListener(DelegatingAdapter adapter, float startRadius, float[] endRadii, Rect bounds) {
        this.adapter = adapter;
        this.startRadius = startRadius;
        this.endRadii = endRadii;
        this.bounds = bounds;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float f = animation.getAnimatedFraction();
        float[] radii = new float[endRadii.length];
        for (int i = 0; i < radii.length; i++) radii[i] = startRadius + (endRadii[i] - startRadius) * f;
        ((SearchTransitionHelper) adapter.delegate).rootLayout.updateClipBoundsAndCornerRadii(bounds, radii);
    }
}
