package unnamed;

/** Stand-in for media3 MediaCodecUtil.getAlternativeCodecMimeType: Dolby Vision and MV-HEVC streams can go to a plain HEVC codec. */
public final class CodecUtils {
    private CodecUtils() {
    }

    public static String alternativeMimeType(TrackFormat format) {
        if ("video/dolby-vision".equals(format.sampleMimeType) || "video/mv-hevc".equals(format.sampleMimeType)) {
            return "video/hevc";
        }
        return null;
    }
}
