package unnamed;

/**
 * Stand-in for media3's MergingMediaPeriod (package-private in the served exoplayer): its periods,
 * how many are still preparing, their merged track groups and the callback told of both.
 */
public final class CompositeSource {
    public final MediaPeriodSource[] sources;
    public int pendingCount;
    public g93 trackGroups;
    public final Callback callback;

    public CompositeSource(MediaPeriodSource[] sources, Callback callback) {
        this.sources = sources;
        this.pendingCount = sources.length;
        this.callback = callback;
    }

    public interface Callback {
        void onSourceChanged(CompositeSource source);

        void onSourcesPrepared(CompositeSource source);
    }
}
