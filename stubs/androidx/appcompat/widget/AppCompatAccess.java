package androidx.appcompat.widget;

import android.graphics.drawable.Drawable;

/**
 * Reaches appcompat's package-private drawable helpers (DrawableUtils.fixDrawable,
 * ResourceManagerInternal.tintDrawable), which the first commit's ImageViewHelper copy calls.
 */
public final class AppCompatAccess {
    private AppCompatAccess() {
    }

    public static void fixDrawable(Drawable drawable) {
        DrawableUtils.fixDrawable(drawable);
    }

    public static void tintDrawable(Drawable drawable, TintInfo tint, int[] state) {
        ResourceManagerInternal.tintDrawable(drawable, tint, state);
    }
}
