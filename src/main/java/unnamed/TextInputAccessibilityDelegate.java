/*
 * Fills the accessibility node of a TextInputLayout's field from the layout's own state: text,
 * hint, helper text, placeholder, error, counter and icon views. The node first receives the
 * default info from the wrapped delegate, and then individual values are overwritten. Event
 * population also runs the base behavior first and then adds end icon data through
 * TextInputAccess.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.textfield.TextInputAccess;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Provides accessibility information for the wrapped {@link EditText}.
 */
public final class TextInputAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final TextInputLayout layout;

    public TextInputAccessibilityDelegate(TextInputLayout layoutWrapper) {
        this.layout = layoutWrapper;
    }

    @Override // unnamed.AccessibilityDelegateCompat
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        AccessibilityNodeInfo info = accessibilityNodeInfoCompat.unwrap();
        this.delegate.onInitializeAccessibilityNodeInfo(view, info);
        TextInputLayout wrapper = this.layout;
        EditText editText = wrapper.getEditText();
        CharSequence text = editText != null ? editText.getText() : null;
        CharSequence hintText = wrapper.getHint();
        CharSequence helperText = wrapper.getHelperText();
        CharSequence errorText = wrapper.getError();
        CharSequence placeholderText = wrapper.getPlaceholderText();
        int counterMaxLength = wrapper.getCounterMaxLength();
        CharSequence counterOverflowDescription = TextInputAccess.counterOverflowDescription(wrapper);
        boolean textEmpty = TextUtils.isEmpty(text);
        boolean hintEmpty = TextUtils.isEmpty(hintText);
        boolean placeholderSuppressed = TextInputAccess.hintExpanded(wrapper);
        boolean errorEmpty = TextUtils.isEmpty(errorText);
        // An error is reported when either the error text or the counter overflow description is
        // non-empty; the error text wins when both are present.
        boolean showError = (errorEmpty && TextUtils.isEmpty(counterOverflowDescription)) ? false : true;
        String hintLabel = !hintEmpty ? hintText.toString() : "";
        // Helper text joins the label only when the style's captionState is 2 with a helper view
        // and non-empty helper text. Hint "Email" with helper "Used for login" gives "Email, Used
        // for login"; with no hint, the helper text stands alone.
        if (!TextUtils.isEmpty(helperText)) {
            TextInputStyle textInputStyle = TextInputAccess.style(wrapper);
            if (textInputStyle.captionState == 2 && textInputStyle.helperView != null
                    && !TextUtils.isEmpty(textInputStyle.helperText)) {
                hintLabel = TextUtils.isEmpty(hintLabel) ? helperText.toString() : hintLabel + ", " + helperText;
            }
        }
        TextInputEndIcon endIcon = TextInputAccess.startViews(wrapper);
        View labelView = endIcon.labelView;
        // A visible label view is named as the field's label and read before it; otherwise
        // traversal follows the anchor view.
        if (labelView.getVisibility() == 0) {
            info.setLabelFor(labelView);
            info.setTraversalAfter(labelView);
        } else {
            info.setTraversalAfter(endIcon.anchorView);
        }
        // Text priority: the typed text first, then the hint (plus the placeholder unless the hint is
        // expanded), then the placeholder alone.
        if (!textEmpty) {
            accessibilityNodeInfoCompat.setText(text);
        } else if (!TextUtils.isEmpty(hintLabel)) {
            accessibilityNodeInfoCompat.setText(hintLabel);
            // This second setText replaces the bare hint: hint "Name" with placeholder "Jane"
            // gives "Name, Jane".
            if (!placeholderSuppressed && placeholderText != null) {
                accessibilityNodeInfoCompat.setText(hintLabel + ", " + ((Object) placeholderText));
            }
        } else if (placeholderText != null) {
            accessibilityNodeInfoCompat.setText(placeholderText);
        }
        if (!TextUtils.isEmpty(hintLabel)) {
            info.setHintText(hintLabel);
            // The hint counts as showing only while the field is empty.
            info.setShowingHintText(textEmpty);
        }
        // The maximum length is published only when the text length equals the counter maximum: 10
        // characters with maximum 10 reports 10. Any other length, or no EditText, reports -1.
        if (text == null || text.length() != counterMaxLength) {
            counterMaxLength = -1;
        }
        info.setMaxTextLength(counterMaxLength);
        if (showError) {
            if (!errorEmpty) {
                counterOverflowDescription = errorText;
            }
            info.setError(counterOverflowDescription);
        }
        // Runs after all the node values above have been set.
        TextInputAccess.endIconNodeInfo(wrapper, view, accessibilityNodeInfoCompat);
    }

    @Override // unnamed.AccessibilityDelegateCompat
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        TextInputAccess.endIconPopulate(this.layout, view, accessibilityEvent);
    }
}
