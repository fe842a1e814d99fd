/*
 * Describes a media3 TrackGroup together with per-track type and support arrays and an adaptive
 * flag. The constructor checks that both arrays match the group length, stores copies, and keeps
 * adaptive only when there are at least two tracks. equals and hashCode compare group, adaptive
 * and array contents. The four string constants are base-36 keys.
 */
package unnamed;

import java.util.Arrays;

public final class TrackSelection {

    static {
        // Reading the field makes sure Constants is initialized first.
    }

    /**
     * Integer.toString with radix 36 renders 0, 1, 3 and 4 as the single characters 0, 1, 3 and 4.
     */
    public static final String KEY_GROUP = Integer.toString(0, 36);
    public static final String KEY_TRACK_INDEX = Integer.toString(1, 36);
    public static final String KEY_TRACK_TYPE = Integer.toString(3, 36);
    public static final String KEY_ADAPTIVE = Integer.toString(4, 36);
    public final int[] trackTypes;
    public final boolean adaptive;
    public final androidx.media3.common.TrackGroup group;
    public final int length;
    public final boolean[] trackSupport;

    public TrackSelection(
            androidx.media3.common.TrackGroup group,
            boolean adaptive,
            int[] trackTypes,
            boolean[] trackSupport) {
        length = group.length;
        // Throws IllegalArgumentException when any length differs, for example a three-track group
        // with two track types.
        androidx.media3.common.util.Assertions.checkArgument(length == trackTypes.length && length == trackSupport.length);
        this.group = group;
        // Ignore adaptive if we don't have at least two tracks.
        this.adaptive = adaptive && length > 1;
        // Arrays are cloned so later changes to the caller's arrays do not reach this object.
        this.trackTypes = trackTypes.clone();
        this.trackSupport = trackSupport.clone();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        TrackSelection that = (TrackSelection) other;
        // Arrays are compared by content with Arrays.equals, not by reference.
        return adaptive == that.adaptive
                && group.equals(that.group)
                && Arrays.equals(trackTypes, that.trackTypes)
                && Arrays.equals(trackSupport, that.trackSupport);
    }

    @Override
    public int hashCode() {
        int temp = group.hashCode();
        // Combines the same fields equals compares, so equal selections hash alike.
        temp = 31 * temp + (adaptive ? 1 : 0);
        temp = 31 * temp + Arrays.hashCode(trackTypes);
        temp = 31 * temp + Arrays.hashCode(trackSupport);
        return temp;
    }
}
