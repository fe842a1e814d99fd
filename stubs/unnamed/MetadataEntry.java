package unnamed;

/** media3's Metadata.Entry under the copies' name. */
public interface MetadataEntry extends androidx.media3.common.Metadata.Entry {
    /** The format of metadata wrapped in this entry (in the copies' TrackFormat), or null (MetadataRenderer). */
    default TrackFormat getEmbeddedFormat() {
        androidx.media3.common.Format wrapped = getWrappedMetadataFormat();
        if (wrapped == null) {
            return null;
        }
        TrackFormat format = new TrackFormat(wrapped.sampleMimeType);
        format.cryptoType = wrapped.cryptoType;
        return format;
    }

    default byte[] getEmbeddedBytes() {
        return getWrappedMetadataBytes();
    }
}
