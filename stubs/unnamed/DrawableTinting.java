package unnamed;

import android.graphics.PorterDuff;

/** Appcompat ResourceManagerInternal's default tint mode, under the name ImageViewHelper reads it. */
public final class DrawableTinting {
    public static final PorterDuff.Mode DEFAULT_MODE = PorterDuff.Mode.SRC_IN;

    private DrawableTinting() {
    }
}
