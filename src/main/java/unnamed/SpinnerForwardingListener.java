/*
 * Touch-forwarding listener for an AppCompatSpinner. When forwarding starts it opens the spinner's
 * popup if the popup is not already showing, and getPopup returns the dropdown popup given at
 * construction.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SpinnerAccess;

public final class SpinnerForwardingListener extends TouchForwardingListener {
    public final AppCompatSpinner spinner;
    public final SpinnerDropdownPopup popup;

    /**
     * The spinner and the view passed to the superclass are separate arguments. Only the second
     * goes to super.
     */
    public SpinnerForwardingListener(AppCompatSpinner spinner, AppCompatSpinner appCompatSpinner, SpinnerDropdownPopup popup) {
        super(appCompatSpinner);
        this.spinner = spinner;
        this.popup = popup;
    }

    @Override
    public final boolean onForwardingStarted() {
        if (!SpinnerAccess.isPopupShowing(spinner)) {
            SpinnerPopupHandle popupHandle = new SpinnerPopupHandle(spinner);
            int textDirection = spinner.getTextDirection();
            int textAlignment = spinner.getTextAlignment();
            // The popup opens with the spinner's current text direction and alignment.
            popupHandle.show(textDirection, textAlignment);
        }
        // Returns true even when the popup is already showing, so forwarding still proceeds.
        return true;
    }

    @Override
    public final ShowablePopup getPopup() {
        return popup;
    }
}
