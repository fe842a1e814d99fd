package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Stand-in for the handler that GeckoView's async codec callback posts to (the engine is not
 * served): messages 1 to 4 (input buffer, output buffer, format, error) go to the holder's value
 * where that is a Handler.Callback.
 */
public final class ButtonHandler extends Handler {
    /** Read by the callback before each message. */
    public static int STATE;
    public final MediaCodecCallback callback;
    public final MultiTypeHolder holder;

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
        Object target = holder == null ? null : holder.value;
        if (target instanceof Handler.Callback) {
            ((Handler.Callback) target).handleMessage(message);
        }
    }
}
