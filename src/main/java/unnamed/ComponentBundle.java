package unnamed;

/**
 * Groups one media source with its caller and its event listener.
 */
public final class ComponentBundle {
    public final SourceEventListener info;
    public final MediaSourceBase key;
    public final SourceCaller value;

    public ComponentBundle(MediaSourceBase mediaSourceBase, SourceCaller caller, SourceEventListener listener) {
        this.key = mediaSourceBase;
        this.value = caller;
        this.info = listener;
    }
}
