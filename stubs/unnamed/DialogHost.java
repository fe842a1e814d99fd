package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** Appcompat's AlertDialog as AlertDialogController holds it: an AppCompatDialog (its delegate requests the window features). */
public class DialogHost extends AppCompatDialog {
    public DialogHost(Context context, int theme) {
        super(context, theme);
    }
}
