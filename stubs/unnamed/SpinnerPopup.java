package unnamed;

import android.view.View;

/**
 * Stand-in for AppCompatSpinner.DropdownPopup, package-private in the served appcompat 1.7.0: the
 * library copy LayoutListenerRemover reads the spinner that the popup belongs to (hostView).
 */
public final class SpinnerPopup {
    public final View hostView;

    public SpinnerPopup(View hostView) {
        this.hostView = hostView;
    }
}
