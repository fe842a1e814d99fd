/*
 * Forwards a TextView's emoji calls to an EmojiHelper only after EmojiLoader.instance has been
 * set. Until then, filters and transformation methods pass through unchanged, applyFlag is
 * ignored, and setEnabled only records the flag on the helper.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

public final class EmojiTextViewDelegate extends EmojiHelperBase {
    public final EmojiHelper helper;

    public EmojiTextViewDelegate(TextView textView) {
        this.helper = new EmojiHelper(textView);
    }

    @Override
    public final boolean isEnabled() {
        return this.helper.enabled;
    }

    @Override
    public final void applyFlag(boolean z) {
        if (!(EmojiLoader.instance != null)) {
            return;
        }
        this.helper.applyFlag(z);
    }

    @Override
    public final void setEnabled(boolean z) {
        // Before loading, only the field is stored, so isEnabled still reports the request while
        // the helper's setEnabled is not called.
        if (!(EmojiLoader.instance != null)) {
            this.helper.enabled = z;
        } else {
            this.helper.setEnabled(z);
        }
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (!(EmojiLoader.instance != null)) {
            return transformationMethod;
        }
        return this.helper.wrapTransformationMethod(transformationMethod);
    }

    @Override
    public final InputFilter[] getFilters(InputFilter[] inputFilterArr) {
        // With no loader, the caller gets back its own array untouched.
        if (!(EmojiLoader.instance != null)) {
            return inputFilterArr;
        }
        return this.helper.getFilters(inputFilterArr);
    }
}
