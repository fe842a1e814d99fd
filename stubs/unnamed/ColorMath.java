package unnamed;

import androidx.core.graphics.ColorUtils;

/** Core's ColorUtils.setAlphaComponent under the name AnimatorUpdateHandler uses (hands on to the served one). */
public final class ColorMath {
    private ColorMath() {
    }

    public static int applyAlpha(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
