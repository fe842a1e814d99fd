package unnamed;

import android.widget.EditText;

/** Stand-in for Material's ClearTextEndIconDelegate (package-private in the served library): its field. */
public class ClearTextAction extends EndIconDelegate {
    public EditText editText;

    public ClearTextAction(EndIconOwner iconOwner) {
        super(iconOwner);
    }

    @Override
    public boolean isIconActivated() {
        return editText != null && editText.getText().length() > 0;
    }
}
