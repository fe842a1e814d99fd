/*
 * Moves a tab indicator drawable between two tabs as the selection fraction goes from 0 to 1,
 * keeping its top and bottom and changing only its horizontal edges or its alpha. Mode 0 stretches
 * the indicator by easing each edge on its own curve; any other mode jumps between tabs while
 * fading.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorAnimator extends com.google.android.material.tabs.a {
    public final int mode;

    public TabIndicatorAnimator(int mode) {
        this.mode = mode;
    }

    @Override
    public final void b(TabLayout tabLayout, View startView, View endView, float fraction, Drawable indicator) {
        switch (this.mode) {
            case 0:
                // Elastic: the leading and trailing edges follow different easing curves.
                RectF startBounds = com.google.android.material.tabs.a.a(tabLayout, startView);
                RectF endBounds = com.google.android.material.tabs.a.a(tabLayout, endView);
                float leftFraction;
                float rightFraction;
                // When moving right, the right edge follows sin and leads while the left follows
                // 1−cos and lags; moving left swaps them. At fraction 0.5 the leading edge is
                // about 0.707 of the way and the trailing about 0.293, and both reach 1 at the
                // end.
                if (startBounds.left < endBounds.left) {
                    leftFraction = (float)(1.0D - Math.cos((double)fraction * 3.141592653589793D / 2.0D));
                    rightFraction = (float)Math.sin((double)fraction * 3.141592653589793D / 2.0D);
                } else {
                    leftFraction = (float)Math.sin((double)fraction * 3.141592653589793D / 2.0D);
                    rightFraction = (float)(1.0D - Math.cos((double)fraction * 3.141592653589793D / 2.0D));
                }

                indicator.setBounds(Interpolation.lerpInt((int)startBounds.left, leftFraction, (int)endBounds.left), (indicator.getBounds()).top, Interpolation.lerpInt((int)startBounds.right, rightFraction, (int)endBounds.right), (indicator.getBounds()).bottom);
                break;
            default:
                // Fade: fades out over the first half, then fades in on the target tab.
                float alpha;
                // The bounds switch from the start tab to the end tab at fraction 0.5.
                RectF bounds = com.google.android.material.tabs.a.a(tabLayout, !(fraction < 0.5F) ? endView : startView);
                if (fraction < 0.5F) {
                    alpha = Interpolation.lerpRange(1.0F, 0.0F, 0.0F, 0.5F, fraction);
                } else {
                    alpha = Interpolation.lerpRange(0.0F, 1.0F, 0.5F, 1.0F, fraction);
                }

                indicator.setBounds((int)bounds.left, (indicator.getBounds()).top, (int)bounds.right, (indicator.getBounds()).bottom);
                // Alpha in 0–1 is scaled to the drawable range 0–255 and truncated: 0.5 gives 127.
                indicator.setAlpha((int)(alpha * 255.0F));
                break;
        }

    }

}
