package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.mozilla.gecko.media.GeckoHLSSample;

/**
 * Stand-in for GeckoView's GeckoHlsRendererBase (the engine is not served) as HlsAudioRenderer extends it: its
 * track id, the player callbacks, the queue of samples handed to Gecko, the formats read so far (a sample is tagged
 * with the newest one's index), the input buffer and the format holder a read fills. handleFormatRead records a
 * new format and tells the renderer.
 */
public abstract class HlsRendererBase {
    public final int trackId;
    public final RendererCallbacks callbacks;
    public final String logTag;
    public final ConcurrentLinkedQueue<GeckoHLSSample> sampleQueue = new ConcurrentLinkedQueue<>();
    public final ArrayList<TrackFormat> formats = new ArrayList<>();
    public final FormatSlot formatHolder = new FormatSlot();
    public ByteBuffer inputBuffer;
    public boolean inputStreamEnded;
    public boolean initialized;

    public HlsRendererBase(int trackId, RendererCallbacks callbacks) {
        this.trackId = trackId;
        this.callbacks = callbacks;
        this.logTag = getClass().getSimpleName();
    }

    public void handleFormatRead(TrackFormat format) {
        if (formats.isEmpty() || formats.get(formats.size() - 1) != format) {
            formats.add(format);
            onInputFormatChanged(format);
        }
    }

    public abstract void onEndOfStream(SampleBuffer buffer);

    public abstract void onInputFormatChanged(TrackFormat format);

    public abstract void onNothingRead(SampleBuffer buffer);

    public abstract void onSampleRead(SampleBuffer buffer);

    public abstract void onFormatRead(SampleBuffer buffer);

    public abstract void clearSamples();

    public abstract void resetInput();

    public abstract void releaseBuffer();

    public abstract int supportsFormat(TrackFormat format);

    public abstract String getName();

    /** The format a read last gave (a TrackFormat). */
    public static final class FormatSlot {
        public Object format;
    }
}
