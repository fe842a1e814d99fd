package unnamed;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SpinnerAccess;

/** Stand-in for AppCompatSpinner's popup field (private in the served library) as SpinnerForwardingListener shows it. */
public final class SpinnerPopupHandle {
    public final AppCompatSpinner spinner;

    public SpinnerPopupHandle(AppCompatSpinner spinner) {
        this.spinner = spinner;
    }

    public void show(int textDirection, int textAlignment) {
        SpinnerAccess.showPopup(spinner, textDirection, textAlignment);
    }
}
