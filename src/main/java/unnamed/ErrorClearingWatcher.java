/*
 * Clears the error shown on a TextInputLayout after any edit of its field's text. The before and
 * during callbacks do nothing, so the error goes only once the edit has been applied.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

/** Takes a field's error away once its text changes. */
public final class ErrorClearingWatcher implements TextWatcher {
    public final TextInputLayout layout;
    public final int kind;

    public ErrorClearingWatcher(TextInputLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        // This runs on every change, even when no error is showing.
        layout.setError(null);
    }
}
