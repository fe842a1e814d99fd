package unnamed;

import android.view.View;

/**
 * Stand-in for Material's package-private IndicatorViewController as the first commit's
 * TextInputAccessibilityDelegate copy reads it: the caption state shown (2 is the helper text), the
 * helper text view and the helper text, taken from the served controller by TextInputAccess.style.
 */
public final class TextInputStyle {
    public final int captionState;
    public final View helperView;
    public final CharSequence helperText;

    public TextInputStyle(int captionState, View helperView, CharSequence helperText) {
        this.captionState = captionState;
        this.helperView = helperView;
        this.helperText = helperText;
    }
}
