/*
 * Runs when a settings row's number field loses focus; gaining focus does nothing.
 * SettingRowBinder.setIntIfUnset restores the default, and then the stored number is written back
 * into the field.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Ref;

import wtf.mazy.peel.model.WebAppSettings;

/** Leaving a settings row's number field: a blank or zero number becomes the default again. */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final Ref.BooleanRef guard;
    public final EditText editText;
    public final WebAppSettings settings;
    public final String intKey;
    public final int defaultValue;

    public FocusChangeListener(Ref.BooleanRef guard, EditText editText, WebAppSettings settings, String intKey, int defaultValue) {
        this.guard = guard;
        this.editText = editText;
        this.settings = settings;
        this.intKey = intKey;
        this.defaultValue = defaultValue;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) return;
        SettingRowBinder.setIntIfUnset(settings, intKey, defaultValue);
        // The guard is lowered while setText runs, so a text watcher that checks the same flag
        // skips this change instead of storing it; it is raised again afterwards.
        guard.element = false;
        editText.setText(String.valueOf(settings.getValue(intKey)));
        guard.element = true;
    }
}
