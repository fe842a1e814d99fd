/*
 * Adapts a Kotlin one-argument function to Android's TextWatcher, so the function receives a
 * field's text as a plain String.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

/** Hands the text of a field to [handler] after each change. */
public final class InputWatcher implements TextWatcher {
    public final Function1 handler;
    public final int kind;

    public InputWatcher(Function1 handler, int kind) {
        this.handler = handler;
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
        // The Editable is turned into a String, so the handler gets the text as it stands now
        // rather than the field's live buffer.
        handler.invoke(text.toString());
    }
}
