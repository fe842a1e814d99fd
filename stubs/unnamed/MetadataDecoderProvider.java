package unnamed;

/** Stand-in for media3's MetadataDecoderFactory: DEFAULT makes the decoders in the build by MIME type (ICY, DVB AIT, emsg). */
public final class MetadataDecoderProvider {
    public static final MetadataDecoderProvider DEFAULT = new MetadataDecoderProvider();

    /**
     * Takes only ICY, DVB AIT and emsg, while media3's default factory also takes ID3 and SCTE-35.
     */
    public boolean supports(TrackFormat format) {
        String mimeType = format.sampleMimeType;
        return "application/x-icy".equals(mimeType) || "application/vnd.dvb.ait".equals(mimeType) || "application/x-emsg".equals(mimeType);
    }

    public MetadataParser createDecoder(TrackFormat format) {
        String mimeType = format.sampleMimeType;
        if ("application/x-icy".equals(mimeType)) {
            return new IcyMetadataDecoder();
        } else if ("application/vnd.dvb.ait".equals(mimeType)) {
            return new MetadataDecoder(0);
        } else if ("application/x-emsg".equals(mimeType)) {
            return new MetadataDecoder(1);
        }
        throw new IllegalArgumentException("no metadata decoder for " + mimeType);
    }
}
