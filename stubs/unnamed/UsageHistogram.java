package unnamed;

/** Stand-in for WebRTC's histogram of camera start times inside GeckoView (not served): the samples added. */
public final class UsageHistogram {
    public final java.util.List<Integer> samples = new java.util.ArrayList<>();

    public void add(int sample) {
        samples.add(sample);
    }
}
