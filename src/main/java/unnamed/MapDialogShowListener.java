/*
 * Validates the key-value entry dialog before it may close. Once the dialog is shown, its positive
 * button gets this class's click handler. The handler trims both fields, puts a hint error on each
 * blank one, and returns while either is blank, so the dialog stays open. Otherwise it passes the
 * trimmed key and value to the listener and then dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function2;

/**
 * The key-value entry dialog shown: its OK button hands on the key and value, and closes it, only
 * when neither is blank; a blank one is marked with its hint.
 */
public final class MapDialogShowListener implements DialogInterface.OnShowListener {
    public final int keyHintRes;
    public final int valueHintRes;
    public final AlertDialog dialog;
    public final Function2 listener;
    public final Context context;
    public final EditText keyEdit;
    public final EditText valueEdit;
    public final TextInputLayout keyLayout;
    public final TextInputLayout valueLayout;

    public MapDialogShowListener(int keyHintRes, int valueHintRes, AlertDialog dialog, Function2 listener, Context context,
            EditText keyEdit, EditText valueEdit, TextInputLayout keyLayout, TextInputLayout valueLayout) {
        this.keyHintRes = keyHintRes;
        this.valueHintRes = valueHintRes;
        this.dialog = dialog;
        this.listener = listener;
        this.context = context;
        this.keyEdit = keyEdit;
        this.valueEdit = valueEdit;
        this.keyLayout = keyLayout;
        this.valueLayout = valueLayout;
    }

    @Override
    public void onShow(DialogInterface shown) {
        // The button only exists once the dialog is shown, and a listener set straight on it takes
        // the place of the default one that would always close the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {
            // Trimming makes a whitespace-only entry count as blank, and " a " is handed on as
            // "a".
            String key = String.valueOf(keyEdit.getText()).trim();
            String value = String.valueOf(valueEdit.getText()).trim();
            // Both checks run before the return, so when both fields are blank each is marked at
            // once.
            if (key.isEmpty()) keyLayout.setError(context.getString(keyHintRes));
            if (value.isEmpty()) valueLayout.setError(context.getString(valueHintRes));
            if (key.isEmpty() || value.isEmpty()) return;
            listener.invoke(key, value);
            dialog.dismiss();
        });
    }
}
