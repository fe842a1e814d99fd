/*
 * Handler callback for snackbar messages: what 0 shows the bar held in obj, what 1 hides it
 * passing arg1 along, and any other code returns false so it is left unhandled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class MessageCallback implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        int i = message.what;
        if (i != 0) {
            if (i != 1) {
                return false;
            } else {
                com.google.android.material.snackbar.SnackbarAccess.hideView((com.google.android.material.snackbar.BaseTransientBottomBar<?>) message.obj, message.arg1);
                return true;
            }
        } else {
            com.google.android.material.snackbar.SnackbarAccess.showView((com.google.android.material.snackbar.BaseTransientBottomBar<?>) message.obj);
            return true;
        }
    }
}
