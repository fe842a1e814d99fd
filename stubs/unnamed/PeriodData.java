package unnamed;

/** Stand-in for media3's SimpleBasePlayer.PeriodData under the copies' field names: one period of a playlist item. */
public final class PeriodData {
    public final Object uid;
    public final long durationUs;
    public final androidx.media3.common.AdPlaybackState adState;
    public final boolean placeholder;

    public PeriodData(Object uid, long durationUs, androidx.media3.common.AdPlaybackState adState, boolean placeholder) {
        this.uid = uid;
        this.durationUs = durationUs;
        this.adState = adState;
        this.placeholder = placeholder;
    }
}
