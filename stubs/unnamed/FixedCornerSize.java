package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;

/**
 * Stand-in for Material's AbsoluteCornerSize as the first commit's ShapeAppearanceModel copy names
 * it: a corner size of a fixed number of pixels, whatever the bounds.
 */
public final class FixedCornerSize implements CornerSize {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public float getCornerSize(RectF bounds) {
        return size;
    }

    @Override
    public String toString() {
        return size + "px";
    }
}
