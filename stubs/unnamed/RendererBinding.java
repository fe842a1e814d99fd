package unnamed;

/** Stand-in for media3 CompositeMediaSource's MediaSourceAndListener: a child source, its caller and its event listener. */
public final class RendererBinding {
    public final MediaSourceBase source;
    public final SourceCaller caller;
    public final SourceEventListener eventListener;

    public RendererBinding(MediaSourceBase source, SourceCaller caller, SourceEventListener eventListener) {
        this.source = source;
        this.caller = caller;
        this.eventListener = eventListener;
    }
}
