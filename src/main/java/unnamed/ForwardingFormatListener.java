/*
 * Forwards each output-format callback with unchanged arguments to two listeners in turn; if the
 * first call throws, the second listener is not reached.
 */
package unnamed;

import android.media.MediaFormat;

/*
 * Notifies the primary listener first, then the secondary listener.
 */
public final class ForwardingFormatListener implements SecondaryListener {
    public final SecondaryListener primary;
    public final SecondaryListener secondary;

    /**
     * Arguments come secondary first, the reverse of the call order.
     */
    public ForwardingFormatListener(SecondaryListener secondary, SecondaryListener primary) {
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public final void onOutputFormat(long presentationTimeUs, long offset, BufferMeta bufferInfo, MediaFormat format) {
        this.primary.onOutputFormat(presentationTimeUs, offset, bufferInfo, format);
        this.secondary.onOutputFormat(presentationTimeUs, offset, bufferInfo, format);
    }

}
