package unnamed;

/**
 * Stand-in for a media3 MediaPeriod as MergingMediaPeriod reads it (ComponentDelegate names it
 * ItemSource, the name of the app's bulk-action interface: this one has a name of its own): it
 * prepares, then has its track groups.
 */
public abstract class MediaPeriodSource {
    public g93 trackGroups;

    public abstract void prepare();
}
