/*
 * Turns MediaCodec's asynchronous callbacks into messages for a ButtonHandler. The handler is
 * bound to the constructing thread's looper, or the main looper if that thread has none. Message
 * codes are 1 for an input buffer index, 2 for an output index with its BufferInfo, 3 for a new
 * format, and 4 for an error code.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Looper;

public final class MediaCodecCallback extends MediaCodec.Callback {
    public final ButtonHandler handler;

    public MediaCodecCallback(CodecAdapter owner, MultiTypeHolder holder) {
        // Constructing on a thread with no looper sends every callback to the main thread.
        Looper looper = Looper.myLooper();
        Looper resolved = looper == null ? Looper.getMainLooper() : looper;
        handler = new ButtonHandler(this, resolved, holder);
    }

    @Override
    public final void onError(MediaCodec codec, MediaCodec.CodecException e) {
        int state = ButtonHandler.STATE;
        ButtonHandler handler = this.handler;
        handler.getClass();
        e.printStackTrace();
        // The stack trace is printed, and only the integer error code travels in the message.
        handler.dispatch(handler.obtainMessage(4, Integer.valueOf(e.getErrorCode())));
    }

    @Override
    public final void onInputBufferAvailable(MediaCodec codec, int index) {
        int state = ButtonHandler.STATE;
        ButtonHandler handler = this.handler;
        handler.dispatch(handler.obtainMessage(1, index, 0));
    }

    @Override
    public final void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo info) {
        int state = ButtonHandler.STATE;
        ButtonHandler handler = this.handler;
        handler.dispatch(handler.obtainMessage(2, index, 0, info));
    }

    @Override
    public final void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        int state = ButtonHandler.STATE;
        ButtonHandler handler = this.handler;
        handler.dispatch(handler.obtainMessage(3, format));
    }
}
