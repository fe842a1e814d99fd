package unnamed;

import androidx.media3.common.TrackGroup;

/** Stand-in for media3's TrackSelectionOverride as the builders name it: a, the overridden track group, is its key. */
public final class k93 {
    public final TrackGroup a;
    public final int[] trackIndices;

    public k93(TrackGroup group, int[] trackIndices) {
        this.a = group;
        this.trackIndices = trackIndices;
    }
}
