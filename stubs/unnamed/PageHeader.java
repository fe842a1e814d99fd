package unnamed;

/**
 * Stand-in for media3 extractor's Ogg internals (package-private in the served library) that
 * SamplePool's packet-reader form uses.
 */
public final class PageHeader {
    public int type;
    public int pageSegmentCount;
    public int headerSize;
    public final int[] laceValues = new int[255];
    private final byte[] scratch = new byte[27];

    /** The input stands at a page start: here the page is read from where the input is. */
    public boolean skipToNextPage(StreamInput input, long limit) {
        return true;
    }

    /** Reads a page header ("OggS", version 0) and its lacing values; false where there is none. */
    public boolean populate(StreamInput input, boolean quiet) throws java.io.EOFException, ParseFailure {
        input.readFully(scratch, 0, 27);
        if (scratch[0] != 'O' || scratch[1] != 'g' || scratch[2] != 'g' || scratch[3] != 'S' || scratch[4] != 0) {
            if (quiet) {
                return false;
            }
            throw new ParseFailure("not an Ogg page");
        }
        type = scratch[5] & 0xff;
        pageSegmentCount = scratch[26] & 0xff;
        byte[] lacing = new byte[pageSegmentCount];
        input.readFully(lacing, 0, pageSegmentCount);
        for (int i = 0; i < pageSegmentCount; i++) {
            laceValues[i] = lacing[i] & 0xff;
        }
        // The header was read here, so nothing of it is left to skip.
        headerSize = 0;
        return true;
    }
}
