package unnamed;

import android.widget.AutoCompleteTextView;

/** Stand-in for Material's DropdownMenuEndIconDelegate (package-private in the served library). */
public class DropdownToggle {
    public final AutoCompleteTextView field;

    public DropdownToggle(AutoCompleteTextView field) {
        this.field = field;
    }

    /**
     * Unlike Material's delegate, the icon's checked state stays unchanged.
     */
    public void toggleDropdown() {
        if (field.isPopupShowing()) {
            field.dismissDropDown();
        } else {
            field.showDropDown();
        }
    }
}
