package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.widget.TextView;

import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

/**
 * Stand-in for emoji2's EmojiTextViewHelper.HelperInternal19 (package-private in the served
 * library): hands each call on to the served EmojiTextViewHelper of the view, and keeps whether
 * emoji are enabled.
 */
public final class EmojiHelper extends EmojiHelperBase {
    public final EmojiTextViewHelper helper;
    public boolean enabled = true;

    public EmojiHelper(TextView textView) {
        this.helper = new EmojiTextViewHelper(textView, false);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public void applyFlag(boolean allCaps) {
        helper.setAllCaps(allCaps);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        helper.setEnabled(enabled);
    }

    @Override
    public TransformationMethod wrapTransformationMethod(TransformationMethod method) {
        return helper.wrapTransformationMethod(method);
    }

    @Override
    public InputFilter[] getFilters(InputFilter[] filters) {
        return helper.getFilters(filters);
    }
}
