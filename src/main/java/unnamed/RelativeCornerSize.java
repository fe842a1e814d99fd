/*
 * Supplies a corner size from a stored number clamped to the shape's bounds, with equality and
 * hashing based on that number.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class RelativeCornerSize implements com.google.android.material.shape.CornerSize {
    public final float percent;

    public RelativeCornerSize(float percent) {
        this.percent = percent;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCornerSize)) {
            return false;
        }
        return this.percent == ((RelativeCornerSize) obj).percent;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }

    @Override // unnamed.CornerSize
    public float getCornerSize(RectF rect) {
        // Clamped to between 0 and half the shorter side: for a 100 by 40 rectangle the cap is 20,
        // so 30 gives 20 and -5 gives 0.
        return androidx.core.math.MathUtils.clamp(this.percent, 0.0f, Math.min(rect.width() / 2.0f, rect.height() / 2.0f));
    }
}
