package unnamed;

import androidx.media3.common.MediaItem;

/**
 * Stand-in for media3's SimpleBasePlayer.MediaItemData under the copies' field names: one playlist
 * item, its window values and its periods (each period's position in the window follows from the
 * durations before it and the position in the first period).
 */
public final class PlaylistItem {
    public final Object uid;
    public final MediaItem mediaItem;
    public Object manifest;
    public long presentationStartTimeMs = androidx.media3.common.C.TIME_UNSET;
    public long windowStartTimeMs = androidx.media3.common.C.TIME_UNSET;
    public long elapsedRealtimeEpochOffsetMs = androidx.media3.common.C.TIME_UNSET;
    public boolean seekable;
    public boolean dynamic;
    public MediaItem.LiveConfiguration liveConfiguration;
    public long defaultPositionUs;
    public long durationUs = androidx.media3.common.C.TIME_UNSET;
    public final long positionInFirstPeriodUs;
    public boolean placeholder;
    public final FrozenList periods;
    public final long[] periodOffsetsUs;

    public PlaylistItem(Object uid, MediaItem mediaItem, java.util.List<PeriodData> periods, long positionInFirstPeriodUs) {
        this.uid = uid;
        this.mediaItem = mediaItem;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        this.periods = FrozenList.copyOf(periods);
        this.periodOffsetsUs = new long[periods.size()];
        for (int i = 0; i < periods.size(); i++) {
            periodOffsetsUs[i] = i == 0 ? -positionInFirstPeriodUs : periodOffsetsUs[i - 1] + periods.get(i - 1).durationUs;
        }
    }

    /** The uid of the item's period: the item's own uid where it has no periods. */
    public Object getPeriodUid(int periodIndex) {
        return periods.isEmpty() ? uid : ((PeriodData) periods.get(periodIndex)).uid;
    }
}
