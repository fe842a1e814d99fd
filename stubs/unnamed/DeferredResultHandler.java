package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

/**
 * Stand-in for a class the build merged under this name; the members ImageViewHelper uses are
 * appcompat's TintInfo: a tint list and mode, each with whether it is set.
 */
public class DeferredResultHandler {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintList;
    public boolean hasTintMode;
}
