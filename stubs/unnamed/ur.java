package unnamed;

/** Stand-in for media3's start-offset extractor output as OffsetSeekMap names it: m is the start offset added to each seek position. */
public final class ur {
    public final long m;

    public ur(long startOffset) {
        this.m = startOffset;
    }
}
