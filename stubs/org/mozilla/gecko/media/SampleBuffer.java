package org.mozilla.gecko.media;

/**
 * Stand-in for GeckoView's engine-internal SampleBuffer (the engine is not served): the shared
 * buffer that the remote codec interface RemoteMediaCodec hands out. SamplePool reads its shared memory and its size.
 */
public final class SampleBuffer {
    public org.mozilla.gecko.mozglue.SharedMemory l;

    public int q() {
        return l == null ? 0 : l.size;
    }
}
