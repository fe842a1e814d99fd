/*
 * The icon state comes from the EditText's current transformation method and is not stored
 * separately. The field counts as revealed unless a PasswordTransformationMethod is set.
 * Activation and attaching a new EditText both refresh the icon, and clicks go to the listener
 * created in the constructor.
 */
package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * Provides an end icon button that toggles the visibility of text in a password field.
 */
public final class PasswordVisibilityToggle extends EndIconDelegate {
    public EditText editText;
    public int iconRes;
    public final EndIconClickListener clickListener;

    public PasswordVisibilityToggle(EndIconOwner iconOwner, int overrideRes) {
        super(iconOwner);
        // The eye drawable is the default; a nonzero overrideRes replaces it, and 0 keeps it.
        this.iconRes = DrawableIds.design_password_eye;
        this.clickListener = new EndIconClickListener(this, 13);
        if (overrideRes != 0) {
            this.iconRes = overrideRes;
        }
    }

    @Override // unnamed.EndIconDelegate
    public final void activate() {
        updateIcon();
    }

    @Override // unnamed.EndIconDelegate
    public final int getIconContentDescription() {
        return com.google.android.material.R.string.password_toggle_content_description;
    }

    @Override // unnamed.EndIconDelegate
    public final int getIconDrawableRes() {
        return this.iconRes;
    }

    @Override // unnamed.EndIconDelegate
    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override // unnamed.EndIconDelegate
    public final boolean isIconCheckable() {
        return true;
    }

    @Override // unnamed.EndIconDelegate
    public final boolean isIconActivated() {
        // Reports activated when no EditText is attached yet, or when its transformation is
        // anything other than a password mask.
        EditText editText = this.editText;
        return !(editText != null && (editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }

    @Override // unnamed.EndIconDelegate
    public final void setEditText(EditText editText) {
        // The field is replaced before updateIcon runs, so the icon reflects the new EditText.
        this.editText = editText;
        updateIcon();
    }

    @Override // unnamed.EndIconDelegate
    public final void hideIfPasswordInput() {
        EditText editText = this.editText;
        if (editText != null) {
            // The input type must equal one of these four values exactly. Any other type leaves
            // the current transformation in place.
            if (editText.getInputType() == 16 || this.editText.getInputType() == 128 || this.editText.getInputType() == 144 || this.editText.getInputType() == 224) {
                this.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

    @Override // unnamed.EndIconDelegate
    public final void hidePassword() {
        // Unlike hideIfPasswordInput, this masks the text whatever the input type is. It does
        // nothing before an EditText is attached.
        EditText editText = this.editText;
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
