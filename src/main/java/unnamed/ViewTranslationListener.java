/*
 * Keeps a view visually in place while the keyboard inset animates: it records the view's screen
 * position before the layout change, offsets the view back by the distance it moved, then eases
 * that offset to zero as the animation runs.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;
import java.util.List;

public final class ViewTranslationListener extends InsetsAnimationListener {
    public int startY;
    public int translationY;
    public final View view;
    public final int[] location = new int[2];

    public ViewTranslationListener(View view) {

        this.view = view;
    }

    @Override
    public final void onEnd(InsetsAnimation animation) {

        View view = this.view;
        // Clears any offset left when the animation ends.
        view.setTranslationY(0.0f);
    }

    @Override
    public final void onPrepare(InsetsAnimation animation) {

        View view = this.view;
        int[] location = this.location;
        view.getLocationOnScreen(location);
        // onPrepare runs before the new insets are laid out, so this is the view's position before
        // the change.
        this.startY = location[1];
    }

    @Override
    public final WindowInsetsSnapshot onProgress(WindowInsetsSnapshot insets, List list) {

        InsetsAnimation animation;
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                animation = null;
                break;
            }
            animation = (InsetsAnimation) it.next();
            // Type mask 8 selects the keyboard animation.
            if ((animation.impl.getTypeMask() & 8) != 0) {
                break;
            }
        }
        // If no keyboard animation is in the list, the translation is left unchanged.
        if (animation == null) {
            return insets;
        }
        // Blends the offset between translationY and 0 using the keyboard animation's interpolated
        // fraction.
        this.view.setTranslationY(AnimationMath.lerp(this.translationY, animation.impl.getInterpolatedFraction(), 0));
        return insets;
    }

    @Override
    public final InsetsBoundsPair onStart(InsetsAnimation animation, InsetsBoundsPair bounds) {

        View view = this.view;
        view.getLocationOnScreen(this.location);
        // Example: a view at 1200 before and 900 after gets translation 300, so it is first drawn
        // where it was.
        int i = this.startY - this.location[1];
        view.setTranslationY(i);
        this.translationY = i;
        return bounds;
    }
}
