package unnamed;

/** Stand-in for media3's MetadataDecoder under the copies' buffer names: a sample's metadata, or null. */
public interface MetadataParser {
    MetadataBundle decode(TimedBufferedSample sample);
}
