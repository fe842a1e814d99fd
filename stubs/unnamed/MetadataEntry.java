package unnamed;

/** media3's Metadata.Entry under the copies' name. */
public interface MetadataEntry extends androidx.media3.common.Metadata.Entry {
}
