package unnamed;

/** Stand-in for media3's Ac3Util syncframe size lookup as Ac3Extractor names it (private there): handed to the served parseAc3SyncframeSize over a header holding the two codes. */
public final class dm {
    private dm() {
    }

    /** The size in bytes of an AC-3 syncframe with this sample rate code and frame size code, or -1. */
    public static int o(int sampleRateCode, int frameSizeCode) {
        byte[] header = new byte[6];
        header[4] = (byte) ((sampleRateCode << 6) | (frameSizeCode & 0x3F));
        return androidx.media3.extractor.Ac3Util.parseAc3SyncframeSize(header);
    }
}
