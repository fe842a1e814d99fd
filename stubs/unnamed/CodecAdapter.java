package unnamed;

/** Stand-in for GeckoView's async codec (the engine is not served) that its MediaCodec callback is made for; nothing calls a member of it. */
public class CodecAdapter {
}
