package unnamed;

import androidx.media3.common.C;
import androidx.media3.decoder.DecoderInputBuffer;

/**
 * Stand-in for media3's BaseRenderer as the copied renderers and RendererPair reach into it (its fields are private
 * there): the track type, the state (0 disabled, 1 enabled, 2 started), the stream and its formats, offset and
 * period, the format holder a read fills, and the reading position (Long.MIN_VALUE once the stream's end is read).
 */
public abstract class BaseMediaRenderer implements MediaRenderer {
    public final int trackType;
    public final MatchResultWrapper formatHolder = new MatchResultWrapper();
    public int state;
    public TrackStream stream;
    public TrackFormat[] streamFormats;
    public boolean streamIsFinal;
    public Object streamInfo;
    public long streamOffsetUs = C.TIME_UNSET;
    public long readingPositionUs = C.TIME_END_OF_SOURCE;
    public long lastResetPositionUs;
    /** Set by nothing in the build yet: no reading deadline, no render offset. */
    public long readingDeadlineUs = C.TIME_UNSET;
    public long renderOffsetUs;

    public BaseMediaRenderer(int trackType) {
        this.trackType = trackType;
    }

    public abstract int supportsFormat(TrackFormat format);

    public abstract String getName();

    public abstract boolean isReady();

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    public void onStreamChanged(TrackFormat[] formats, long startPositionUs, long offsetUs, MediaPosition mediaPeriodId) {
    }

    public void onStreamEnabled(long positionUs, boolean joining, boolean mayRenderStartOfStream) {
    }

    public void onStarted() {
    }

    public void onStopped() {
    }

    public void onDisabled() {
    }

    public void onReset() {
    }

    public boolean hasReadStreamToEnd() {
        return readingPositionUs == C.TIME_END_OF_SOURCE;
    }

    /** Hands the renderer a new stream, which it reads from offsetUs on. */
    public void replaceStream(TrackFormat[] formats, TrackStream stream, long startPositionUs, long offsetUs, MediaPosition mediaPeriodId) {
        CommonUtils.checkState(!streamIsFinal);
        this.stream = stream;
        if (readingPositionUs == C.TIME_END_OF_SOURCE) {
            readingPositionUs = startPositionUs;
        }
        this.streamFormats = formats;
        this.streamOffsetUs = offsetUs;
        onStreamChanged(formats, startPositionUs, offsetUs, mediaPeriodId);
    }

    /**
     * Reads from the stream: -4 a buffer (its time moved by the stream offset; the end of the stream only once the
     * stream is final, -3 before), -5 a format, -3 nothing.
     */
    public int readSource(MatchResultWrapper formatHolder, DecoderInputBuffer buffer, int flags) {
        int result = stream.readData(formatHolder, buffer, flags);
        if (result == C.RESULT_BUFFER_READ) {
            if (buffer.isEndOfStream()) {
                readingPositionUs = C.TIME_END_OF_SOURCE;
                return streamIsFinal ? C.RESULT_BUFFER_READ : C.RESULT_NOTHING_READ;
            }
            buffer.timeUs += streamOffsetUs;
            readingPositionUs = Math.max(readingPositionUs, buffer.timeUs);
        }
        return result;
    }
}
