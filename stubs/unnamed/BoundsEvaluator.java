package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

/** Stand-in for Material's RectEvaluator (internal there): writes each frame's bounds into one rect. */
public final class BoundsEvaluator implements TypeEvaluator<Rect> {
    public final Rect out;

    public BoundsEvaluator(Rect out) {
        this.out = out;
    }

    @Override
    public Rect evaluate(float f, Rect from, Rect to) {
        out.set(from.left + (int) ((to.left - from.left) * f), from.top + (int) ((to.top - from.top) * f),
            from.right + (int) ((to.right - from.right) * f), from.bottom + (int) ((to.bottom - from.bottom) * f));
        return out;
    }
}
