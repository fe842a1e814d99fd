package unnamed;

import android.os.Message;
import android.view.View;

/**
 * Stand-in for the click callback the build merged under this name; kind 1 is appcompat's
 * AlertController button listener: a click on one of the controller's buttons sends that button's
 * message, then has the dialog dismissed.
 */
public final class DismissRunnable implements View.OnClickListener {
    public final AlertDialogController controller;
    public final int kind;

    public DismissRunnable(AlertDialogController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AlertDialogController c = controller;
        Message message = null;
        if (view == c.positiveButton && c.positiveButtonMessage != null) {
            message = Message.obtain(c.positiveButtonMessage);
        } else if (view == c.negativeButton && c.negativeButtonMessage != null) {
            message = Message.obtain(c.negativeButtonMessage);
        } else if (view == c.neutralButton && c.neutralButtonMessage != null) {
            message = Message.obtain(c.neutralButtonMessage);
        }
        if (message != null) message.sendToTarget();
        c.buttonHandler.obtainMessage(ButtonHandler.DISMISS, c.dialog).sendToTarget();
    }
}
