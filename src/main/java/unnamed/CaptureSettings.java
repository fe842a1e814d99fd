/*
 * Media3 metadata entry carrying a capture frame rate and a temporal layer count, compared by
 * value.
 */
package unnamed;

public final class CaptureSettings implements androidx.media3.common.Metadata.Entry
{
    public final float captureFrameRate;
    public final int svcTemporalLayerCount;

    public CaptureSettings(final float captureFrameRate, final int svcTemporalLayerCount) {
        this.captureFrameRate = captureFrameRate;
        this.svcTemporalLayerCount = svcTemporalLayerCount;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || CaptureSettings.class != o.getClass()) {
            return false;
        }
        final CaptureSettings captureSettings = (CaptureSettings)o;
        // Floats are compared with ==, so two entries with NaN frame rates are equal only when
        // they are the same object.
        return this.captureFrameRate == captureSettings.captureFrameRate && this.svcTemporalLayerCount == captureSettings.svcTemporalLayerCount;
    }

    @Override
    public final int hashCode() {
        // For a layer count of 2 the result is (Float hash + 527) * 31 + 2; 527 is 17 * 31.
        return (Float.valueOf(this.captureFrameRate).hashCode() + 527) * 31 + this.svcTemporalLayerCount;
    }

    @Override
    public final String toString() {
        // Output looks like smta: captureFrameRate=30.0, svcTemporalLayerCount=2.
        return "smta: captureFrameRate=" + this.captureFrameRate + ", svcTemporalLayerCount=" + this.svcTemporalLayerCount;
    }
}
