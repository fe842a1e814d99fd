/*
 * An immutable player position: item and period indices, the media item, playback and content
 * positions, and ad group and ad index, with -1 meaning no ad. It converts to and from a Bundle.
 * Fields at their defaults are left out for versions 3 and later, and fromBundle restores those
 * defaults. The two tokens are not serialized, so they are null after a round trip.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class PlaybackPosition {
    public final Object itemToken;
    public final int mediaItemIndex;
    public final androidx.media3.common.MediaItem mediaItem;
    public final Object periodToken;
    public final int periodIndex;
    public final long position;
    public final long contentPosition;
    public final int adGroup;
    public final int adIndex;
    public static final String KEY_MEDIA_ITEM_INDEX;
    public static final String KEY_MEDIA_ITEM;
    public static final String KEY_PERIOD_INDEX;
    public static final String KEY_POSITION;
    public static final String KEY_CONTENT_POSITION;
    public static final String KEY_AD_GROUP;
    public static final String KEY_AD_INDEX;

    // Bundle keys are base-36 field numbers
    static {
        // Values 0 through 6 give the keys "0" through "6".
        KEY_MEDIA_ITEM_INDEX = Integer.toString(0, 36);
        KEY_MEDIA_ITEM = Integer.toString(1, 36);
        KEY_PERIOD_INDEX = Integer.toString(2, 36);
        KEY_POSITION = Integer.toString(3, 36);
        KEY_CONTENT_POSITION = Integer.toString(4, 36);
        KEY_AD_GROUP = Integer.toString(5, 36);
        KEY_AD_INDEX = Integer.toString(6, 36);
    }

    public PlaybackPosition(Object itemToken, int itemIndex, androidx.media3.common.MediaItem mediaItem, Object periodToken, int periodIndex, long position, long contentPosition, int adGroup, int adIndex) {
        // Negative indices throw IllegalArgumentException. fromBundle clamps them to 0 so stored
        // values can't trip this.
        androidx.media3.common.util.Assertions.checkArgument(itemIndex >= 0);
        androidx.media3.common.util.Assertions.checkArgument(periodIndex >= 0);
        this.itemToken = itemToken;
        this.mediaItemIndex = itemIndex;
        this.mediaItem = mediaItem;
        this.periodToken = periodToken;
        this.periodIndex = periodIndex;
        this.position = position;
        this.contentPosition = contentPosition;
        this.adGroup = adGroup;
        this.adIndex = adIndex;
    }

    /**
     * The version is ignored when reading. Missing keys give index 0, position 0, ad fields -1 and
     * a null item, which match what toBundle leaves out.
     */
    public static PlaybackPosition fromBundle(int version, Bundle bundle) {
        int max = Math.max(0, bundle.getInt(KEY_MEDIA_ITEM_INDEX, 0));
        Bundle itemBundle = bundle.getBundle(KEY_MEDIA_ITEM);
        return new PlaybackPosition(null, max, itemBundle == null ? null : androidx.media3.common.MediaItem.fromBundle(itemBundle), null, Math.max(0, bundle.getInt(KEY_PERIOD_INDEX, 0)), bundle.getLong(KEY_POSITION, 0L), bundle.getLong(KEY_CONTENT_POSITION, 0L), bundle.getInt(KEY_AD_GROUP, -1), bundle.getInt(KEY_AD_INDEX, -1));
    }

    /**
     * Compares everything except the two tokens. equals also compares those, so a position read
     * back from a Bundle can equal the original here but not in equals.
     */
    public final boolean equalsPosition(PlaybackPosition playbackPosition) {
        return this.mediaItemIndex == playbackPosition.mediaItemIndex && this.periodIndex == playbackPosition.periodIndex && this.position == playbackPosition.position && this.contentPosition == playbackPosition.contentPosition && this.adGroup == playbackPosition.adGroup && this.adIndex == playbackPosition.adIndex && Objects.equals(this.mediaItem, playbackPosition.mediaItem);
    }

    /**
     * Returns this only when both flags are true; the tokens are always kept. For example,
     * retain(false, true) on item 2, period 3 keeps those indices but drops the item, sets both
     * positions to 0 and resets the ad fields to -1.
     */
    public final PlaybackPosition retain(boolean includeItemDetails, boolean includeIndices) {
        if (includeItemDetails && includeIndices) {
            return this;
        }
        return new PlaybackPosition(this.itemToken, includeIndices ? this.mediaItemIndex : 0, includeItemDetails ? this.mediaItem : null, this.periodToken, includeIndices ? this.periodIndex : 0, includeItemDetails ? this.position : 0L, includeItemDetails ? this.contentPosition : 0L, includeItemDetails ? this.adGroup : -1, includeItemDetails ? this.adIndex : -1);
    }

    public final Bundle toBundle(int version) {
        Bundle bundle = new Bundle();
        int itemIndex = this.mediaItemIndex;
        // From version 3 on, a zero value is left out and read back as 0. Older versions always
        // write it.
        if (version < 3 || itemIndex != 0) {
            bundle.putInt(KEY_MEDIA_ITEM_INDEX, itemIndex);
        }
        androidx.media3.common.MediaItem entry = this.mediaItem;
        if (entry != null) {
            bundle.putBundle(KEY_MEDIA_ITEM, entry.toBundle());
        }
        int period = this.periodIndex;
        if (version < 3 || period != 0) {
            bundle.putInt(KEY_PERIOD_INDEX, period);
        }
        long pos = this.position;
        if (version < 3 || pos != 0) {
            bundle.putLong(KEY_POSITION, pos);
        }
        long contentPos = this.contentPosition;
        if (version < 3 || contentPos != 0) {
            bundle.putLong(KEY_CONTENT_POSITION, contentPos);
        }
        int group = this.adGroup;
        // Ad fields are left out at -1 in every version and read back as -1.
        if (group != -1) {
            bundle.putInt(KEY_AD_GROUP, group);
        }
        int ad = this.adIndex;
        if (ad != -1) {
            bundle.putInt(KEY_AD_INDEX, ad);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PlaybackPosition.class == obj.getClass()) {
            PlaybackPosition playbackPosition = (PlaybackPosition) obj;
            return equalsPosition(playbackPosition) && Objects.equals(this.itemToken, playbackPosition.itemToken) && Objects.equals(this.periodToken, playbackPosition.periodToken);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.itemToken, Integer.valueOf(this.mediaItemIndex), this.mediaItem, this.periodToken, Integer.valueOf(this.periodIndex), Long.valueOf(this.position), Long.valueOf(this.contentPosition), Integer.valueOf(this.adGroup), Integer.valueOf(this.adIndex));
    }

    @Override
    public final String toString() {
        // Content position and ad fields are shown only when adGroup is not -1.
        String str = "mediaItem=" + this.mediaItemIndex + ", period=" + this.periodIndex + ", pos=" + this.position;
        if (this.adGroup == -1) {
            return str;
        }
        StringBuilder builder = new StringBuilder(str);
        builder.append(", contentPos=");
        builder.append(this.contentPosition);
        builder.append(", adGroup=");
        builder.append(this.adGroup);
        builder.append(", ad=");
        builder.append(this.adIndex);
        return builder.toString();
    }
}
