package unnamed;

import android.graphics.PorterDuff;

import androidx.appcompat.widget.DrawableUtils;

/**
 * Stand-in for appcompat's DrawableUtils under the short name the first commit's SeekBarTickHelper
 * copy calls: c parses a tint mode attribute value, with a default.
 */
public final class jb0 {
    private jb0() {
    }

    public static PorterDuff.Mode c(int value, PorterDuff.Mode defaultMode) {
        return DrawableUtils.parseTintMode(value, defaultMode);
    }
}
