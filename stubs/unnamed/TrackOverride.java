package unnamed;

import java.util.List;

/** Stand-in for media3 TrackSelectionOverride: a group and the chosen track indices. */
public final class TrackOverride {
    public final TrackGroup group;
    public final List<Integer> indices;

    public TrackOverride(TrackGroup group, List<Integer> indices) {
        this.group = group;
        this.indices = indices;
    }
}
