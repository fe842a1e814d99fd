package org.mozilla.gecko.media;

import android.media.MediaCodec;

import java.nio.ByteBuffer;

/**
 * Stand-in for GeckoView's GeckoHLSSample (the engine is not served): a sample's bytes, buffer info, crypto info
 * and the index of its format; b is the end-of-stream sample.
 */
public final class GeckoHLSSample {
    public static final GeckoHLSSample b = endOfStream();

    public final ByteBuffer data;
    public final MediaCodec.BufferInfo info;
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final int formatIndex;

    public GeckoHLSSample(ByteBuffer data, MediaCodec.BufferInfo info, MediaCodec.CryptoInfo cryptoInfo, int formatIndex) {
        this.data = data;
        this.info = info;
        this.cryptoInfo = cryptoInfo;
        this.formatIndex = formatIndex;
    }

    private static GeckoHLSSample endOfStream() {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        info.set(0, 0, Long.MIN_VALUE, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
        return new GeckoHLSSample(null, info, null, -1);
    }

    public boolean isEOS() {
        return (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
    }
}
