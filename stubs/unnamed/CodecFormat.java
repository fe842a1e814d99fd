package unnamed;

/**
 * Stand-in for GeckoView's engine-internal codec format parameter (the engine is not served), as
 * the remote codec interface RemoteMediaCodec takes it. No member is called.
 */
public final class CodecFormat {
}
