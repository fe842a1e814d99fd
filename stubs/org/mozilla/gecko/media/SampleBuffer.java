package org.mozilla.gecko.media;

/**
 * Stand-in for GeckoView's engine-internal SampleBuffer (the engine is not served): the shared
 * buffer that the remote codec interface RemoteMediaCodec hands out. No member is called.
 */
public final class SampleBuffer {
}
