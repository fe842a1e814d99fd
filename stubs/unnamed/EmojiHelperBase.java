package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

/**
 * Stand-in for emoji2's EmojiTextViewHelper.HelperInternal (package-private in the served library):
 * what an emoji text view helper does; this base leaves the text as it is.
 */
public class EmojiHelperBase {
    public boolean isEnabled() {
        return false;
    }

    public void applyFlag(boolean allCaps) {
    }

    public void setEnabled(boolean enabled) {
    }

    public TransformationMethod wrapTransformationMethod(TransformationMethod method) {
        return method;
    }

    public InputFilter[] getFilters(InputFilter[] filters) {
        return filters;
    }
}
