package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Stand-in for the handler the build merged under this name; the part AlertDialogController uses is
 * appcompat's AlertController.ButtonHandler: a button's message (what -1, -2 or -3, obj its click
 * listener) tells the listener, the message what 1 (obj the dialog) dismisses the dialog.
 */
public class ButtonHandler extends Handler {
    public static final int DISMISS = 1;
    public WeakReference<DialogInterface> dialogRef;

    public ButtonHandler() {
        super(Looper.getMainLooper());
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case DialogInterface.BUTTON_POSITIVE:
            case DialogInterface.BUTTON_NEGATIVE:
            case DialogInterface.BUTTON_NEUTRAL:
                DialogInterface dialog = dialogRef == null ? null : dialogRef.get();
                ((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
                break;
            case DISMISS:
                ((DialogInterface) msg.obj).dismiss();
                break;
            default:
                break;
        }
    }
}
