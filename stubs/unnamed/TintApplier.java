package unnamed;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatAccess;
import androidx.appcompat.widget.TintInfo;

/** Appcompat ResourceManagerInternal.tintDrawable under the name ImageViewHelper uses (hands on to the served one). */
public final class TintApplier {
    private TintApplier() {
    }

    public static void tintDrawable(Drawable drawable, DeferredResultHandler tint, int[] state) {
        TintInfo info = new TintInfo();
        info.mTintList = tint.tintList;
        info.mTintMode = tint.tintMode;
        info.mHasTintList = tint.hasTintList;
        info.mHasTintMode = tint.hasTintMode;
        AppCompatAccess.tintDrawable(drawable, info, state);
    }
}
