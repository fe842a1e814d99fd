package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;

/**
 * The domain entry dialog shown: its OK button hands on the entry, and closes it, only when
 * [entryRule] finds nothing wrong with it; otherwise the rule's message is shown on the field.
 */
public final class DomainDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final EditText editText;
    public final Function1 entryRule;
    public final TextInputLayout layout;
    public final Context context;
    public final Function1 listener;

    public DomainDialogShowListener(AlertDialog dialog, EditText editText, Function1 entryRule, TextInputLayout layout,
            Context context, Function1 listener) {
        this.dialog = dialog;
        this.editText = editText;
        this.entryRule = entryRule;
        this.layout = layout;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onShow(DialogInterface shown) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(view -> {
            String entry = String.valueOf(editText.getText()).trim();
            Integer error = (Integer) entryRule.invoke(entry);
            if (error != null) {
                layout.setError(context.getString(error));
                return;
            }
            listener.invoke(entry);
            dialog.dismiss();
        });
    }
}
