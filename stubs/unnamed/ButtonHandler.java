package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.content.DialogInterface;
import java.lang.ref.WeakReference;

/**
 * Stand-in for the handler that GeckoView's async codec callback posts to (the engine is not
 * served): messages 1 to 4 (input buffer, output buffer, format, error) go to the holder's value
 * where that is a Handler.Callback. With no holder it is appcompat's AlertController.ButtonHandler, as
 * AlertDialogController uses it: a button's message (what -1, -2 or -3, obj its click listener) tells the
 * listener, the message what 1 (obj the dialog) dismisses the dialog.
 */
public final class ButtonHandler extends Handler {
    /** Read by the callback before each message. */
    public static int STATE;
    public MediaCodecCallback callback;
    public MultiTypeHolder holder;

    public ButtonHandler(MediaCodecCallback callback, Looper looper, MultiTypeHolder holder) {
        super(looper);
        this.callback = callback;
        this.holder = holder;
    }

    public void dispatch(Message message) {
        sendMessage(message);
    }

    @Override
    public void handleMessage(Message message) {
        if (holder == null) {
            handleButtonMessage(message);
            return;
        }
        Object target = holder.value;
        if (target instanceof Handler.Callback) {
            ((Handler.Callback) target).handleMessage(message);
        }
    }

    private void handleButtonMessage(Message msg) {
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
    public static final int DISMISS = 1;
    public WeakReference<DialogInterface> dialogRef;

    public ButtonHandler() {
        super(Looper.getMainLooper());
    }
}
