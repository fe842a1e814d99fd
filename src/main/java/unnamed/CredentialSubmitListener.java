/*
 * Click handler for a credential dialog's submit button. It reads the username and password
 * fields, trims both, and puts a message from string resources on the layout of each field that is
 * empty. Only when both values are non-empty does it pass them to onSubmit and dismiss the dialog.
 * Both checks always run, so an empty username and an empty password show two errors at once.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class CredentialSubmitListener implements View.OnClickListener {
    public final Context context;
    public final AlertDialog dialog;
    public final TextInputLayout inputLayoutUsername;
    public final int msgIncompleteCredentials;
    public final int msgIncompletePassword;
    public final Function2 onSubmit;
    public final TextInputEditText txtPassword;
    public final TextInputEditText txtUsername;
    public final TextInputLayout txtUsernameLayout;

    /**
     * Parameter order differs from the field order: i is the username message and i2 the password
     * message. The first layout shows the username error and the second layout, stored as
     * inputLayoutUsername, shows the password error.
     */
    public CredentialSubmitListener(int i, int i2, AlertDialog dialogHost, Function2 onSubmit, Context context, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputLayout textInputLayout, TextInputLayout textInputLayout2) {
        this.txtUsername = textInputEditText;
        this.txtPassword = textInputEditText2;
        this.txtUsernameLayout = textInputLayout;
        this.context = context;
        this.msgIncompleteCredentials = i;
        this.inputLayoutUsername = textInputLayout2;
        this.msgIncompletePassword = i2;
        this.onSubmit = onSubmit;
        this.dialog = dialogHost;
    }

    @Override
    public final void onClick(View view) {
        Editable text = this.txtUsername.getText();
        // A null Editable becomes an empty string, so trimming never sees null. Whitespace-only
        // input trims to empty and fails the check below.
        String str = text != null ? text.toString() : null;
        if (str == null) {
            str = "";
        }
        String username = StringsKt.trim(str).toString();
        Editable text2 = this.txtPassword.getText();
        String str2 = text2 != null ? text2.toString() : null;
        String password = StringsKt.trim(str2 != null ? str2 : "").toString();
        boolean valid = true;
        if (username.length() == 0) {
            String string = this.context.getString(this.msgIncompleteCredentials);
            this.txtUsernameLayout.setError(string);
            valid = false;
        }
        if (password.length() == 0) {
            String string = this.context.getString(this.msgIncompletePassword);
            this.inputLayoutUsername.setError(string);
            valid = false;
        }
        // The callback receives the trimmed values, e.g. "  bob " is passed as "bob", and the
        // dialog is dismissed only after the callback returns.
        if (valid) {
            this.onSubmit.invoke(username, password);
            this.dialog.dismiss();
        }
    }
}
