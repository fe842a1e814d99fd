package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/** Appcompat's AlertDialog as AlertDialogController holds it: an AppCompatDialog (its delegate requests the window features). */
public class DialogHost extends AppCompatDialog {
    public DialogHost(Context context, int theme) {
        super(context, theme);
    }

    private AlertDialogController controller;

    /** Its AlertDialogController (as appcompat's AlertDialog holds its AlertController), made on first use. */
    public AlertDialogController getController() {
        if (controller == null) {
            controller = new AlertDialogController(getContext(), this, getWindow());
        }
        return controller;
    }

    /** A theme given as a resource id stays; any other value (0) means the theme's alertDialogTheme. */
    public static int resolveDialogTheme(Context context, int themeResId) {
        if (((themeResId >>> 24) & 0xFF) >= 1) {
            return themeResId;
        }
        android.util.TypedValue value = new android.util.TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }
}
