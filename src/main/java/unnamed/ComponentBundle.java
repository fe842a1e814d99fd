/*
 * Immutable triple holding a base media source in key, its caller in value and an event listener
 * in info. All three are set once by the constructor, in a different order from the field list.
 */
package unnamed;

public final class ComponentBundle {
    public final androidx.media3.exoplayer.source.MediaSourceEventListener info;
    public final androidx.media3.exoplayer.source.BaseMediaSource key;
    public final androidx.media3.exoplayer.source.MediaSource.MediaSourceCaller value;

    public ComponentBundle(androidx.media3.exoplayer.source.BaseMediaSource mediaSourceBase, androidx.media3.exoplayer.source.MediaSource.MediaSourceCaller caller, androidx.media3.exoplayer.source.MediaSourceEventListener listener) {
        this.key = mediaSourceBase;
        this.value = caller;
        this.info = listener;
    }
}
