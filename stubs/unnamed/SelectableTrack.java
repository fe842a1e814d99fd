package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;

/** Stand-in for media3's DefaultTrackSelector.TrackInfo (protected in the served exoplayer): one track of a group, with its format. */
public abstract class SelectableTrack {
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final Format format;

    protected SelectableTrack(int rendererIndex, TrackGroup trackGroup, int trackIndex) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.getFormat(trackIndex);
    }

    public abstract int selectionEligibility();

    public abstract boolean isCompatibleWith(SelectableTrack other);
}
