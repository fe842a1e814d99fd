package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

/** The keyboard's done key on a settings row's number field: the field is left, which stores it. */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final EditText editText;
    public final int kind;

    public EditorActionListener(EditText editText, int kind) {
        this.editText = editText;
        this.kind = kind;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) return false;
        editText.clearFocus();
        return false;
    }
}
