package unnamed;

import androidx.media3.common.TrackGroup;

/** Stand-in for media3's DefaultTrackSelector.TextTrackInfo as the copies name it: one track of a group. */
public final class TrackCandidate {
    public final int rendererIndex;
    public final TrackGroup group;
    public final int trackIndex;
    public final TrackChooser parameters;
    public final int support;
    public final String language;
    public final String roleFlags;

    /**
     * Only stores its arguments, unlike media3, which scores language and role matches here.
     */
    public TrackCandidate(int rendererIndex, TrackGroup group, int trackIndex, TrackChooser parameters, int support, String language, String roleFlags) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.support = support;
        this.language = language;
        this.roleFlags = roleFlags;
    }
}
