package unnamed;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerForwardingListener extends TouchForwardingListener {
    public final AppCompatSpinner spinner;
    public final SpinnerDropdownPopup popup;

    public SpinnerForwardingListener(AppCompatSpinner spinner, AppCompatSpinner appCompatSpinner, SpinnerDropdownPopup popup) {
        this.spinner = spinner;
        this.popup = popup;
        super(appCompatSpinner);
    }

    @Override
    public final boolean onForwardingStarted() {
        // Shows the popup only if it is not already showing. Returning true in either case lets
        // forwarding go ahead.
        if (!spinner.getInternalPopup().isShowing()) {
            SpinnerPopupHandle popupHandle = spinner.q;
            int textDirection = spinner.getTextDirection();
            int textAlignment = spinner.getTextAlignment();
            // Passes the spinner's text direction and alignment to the popup it shows.
            popupHandle.show(textDirection, textAlignment);
        }
        return true;
    }

    @Override
    public final ShowablePopup getPopup() {
        return popup;
    }
}
