package unnamed;

import android.content.Context;

import androidx.appcompat.widget.ListPopupWindow;

/** Stand-in for AppCompatSpinner.DropdownPopup (private in the served library): the spinner's list popup. */
public class SpinnerDropdownPopup extends ListPopupWindow implements ShowablePopup {
    public SpinnerDropdownPopup(Context context) {
        super(context);
    }
}
