package unnamed;

/**
 * Stand-in for media3's DefaultBandwidthMeter (its fields are private in the served library).
 */
public final class BandwidthEstimator {
    public android.content.Context context;
    public int networkType;
    public boolean resetOnTypeChange;
    public String countryCode;
    public long estimate;
    public Object clock = new Object();
    public int activeTransfers;
    public long sampleStartMs;
    public long sampleBytes;
    public long totalBytes;
    public long totalElapsedMs;
    public final SampleWindow sampleWindow = new SampleWindow();
    public long lastReportedElapsedMs;
    public long lastReportedBytes;

    /** A first guess for a network type: 1 Mbit/s, 5 Mbit/s on wifi or ethernet (types 2 and 7). */
    public long initialEstimateFor(int type) {
        return type == 2 || type == 7 ? 5_000_000L : 1_000_000L;
    }

    public void reportSample(int elapsedMs, long bytes, long estimate) {
        lastReportedElapsedMs = elapsedMs;
        lastReportedBytes = bytes;
    }
}
