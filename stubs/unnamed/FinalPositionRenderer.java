package unnamed;

/** Stand-in for media3's TextRenderer as RendererPair knows it: a renderer that takes its final stream's end position. */
public abstract class FinalPositionRenderer extends BaseMediaRenderer {
    public long finalStreamEndPositionUs = androidx.media3.common.C.TIME_UNSET;

    public FinalPositionRenderer(int trackType) {
        super(trackType);
    }
}
