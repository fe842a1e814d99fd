package org.mozilla.gecko.gfx;

/**
 * Stand-in for GeckoView's engine-internal GeckoSurface (the engine is not served): the output
 * surface that the remote codec interface RemoteMediaCodec is configured with. No member is called.
 */
public final class GeckoSurface {
}
