package unnamed;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatAccess;
import androidx.appcompat.widget.DrawableUtils;

/** Appcompat's DrawableUtils under the name ImageViewHelper uses (hands on to the served one). */
public final class DrawableFixes {
    private DrawableFixes() {
    }

    public static void fix(Drawable drawable) {
        AppCompatAccess.fixDrawable(drawable);
    }

    public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
        return DrawableUtils.parseTintMode(value, defaultMode);
    }
}
