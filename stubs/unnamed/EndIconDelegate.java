package unnamed;

import android.view.View;
import android.widget.EditText;

/**
 * Stand-in for Material's EndIconDelegate (package-private in the served library): what an end
 * icon of a text field shows and does. updateIcon (also called updateIconState) shows the icon's
 * checked state on the owner's button.
 */
public abstract class EndIconDelegate {
    public final EndIconOwner iconOwner;

    public EndIconDelegate(EndIconOwner iconOwner) {
        this.iconOwner = iconOwner;
    }

    public void activate() {
    }

    public int getIconContentDescription() {
        return 0;
    }

    public int getIconDrawableRes() {
        return 0;
    }

    public View.OnClickListener getClickListener() {
        return null;
    }

    public boolean isIconCheckable() {
        return false;
    }

    public boolean isIconActivated() {
        return false;
    }

    public void setEditText(EditText editText) {
    }

    public void hideIfPasswordInput() {
    }

    public void hidePassword() {
    }

    public final void updateIcon() {
        if (iconOwner != null && isIconCheckable()) {
            iconOwner.endIconView.setActivated(isIconActivated());
        }
    }

    public final void updateIconState() {
        updateIcon();
    }
}
