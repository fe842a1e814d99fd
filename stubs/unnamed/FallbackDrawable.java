package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/** Stand-in for the static drawable a progress indicator shows when animations are off: the drawable it wraps. */
public class FallbackDrawable extends DrawableWrapper {
    public FallbackDrawable(Drawable drawable) {
        super(drawable);
    }
}
