package unnamed;

import java.nio.ByteBuffer;

/** Stand-in for media3's SimpleMetadataDecoder under the copies' buffer names: decodes a sample's data from its start. */
public abstract class MetadataDecoderBase implements MetadataParser {
    public final MetadataBundle decode(TimedBufferedSample sample) {
        ByteBuffer buffer = sample.data;
        if (buffer == null || buffer.position() != 0 || !buffer.hasArray() || buffer.arrayOffset() != 0) {
            throw new IllegalArgumentException("metadata must be in a whole array buffer from position 0");
        }
        return decode(sample, buffer);
    }

    public abstract MetadataBundle decode(TimedBufferedSample sample, ByteBuffer buffer);
}
