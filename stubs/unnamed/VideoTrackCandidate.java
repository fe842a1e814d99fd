package unnamed;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Util;

/**
 * Stand-in for media3's DefaultTrackSelector.VideoTrackInfo (private in the served exoplayer) as CapturedStateHolder
 * makes it: a video track is eligible when its renderer handles the format and it fits the viewport; two tracks
 * adapt into each other when their MIME types match or the renderer adapts across MIME types.
 */
public final class VideoTrackCandidate extends SelectableTrack {
    public final SelectionParameters parameters;
    public final boolean isWithinRendererCapabilities;
    public final boolean isSuitableForViewport;
    public final int adaptiveSupport;
    public final String selectedAudioLanguage;

    public VideoTrackCandidate(int rendererIndex, TrackGroup trackGroup, int trackIndex, SelectionParameters parameters, int formatSupport, String selectedAudioLanguage, int adaptiveSupport, boolean isSuitableForViewport) {
        super(rendererIndex, trackGroup, trackIndex);
        this.parameters = parameters;
        this.isWithinRendererCapabilities = FormatSupport.isSupported(formatSupport, false);
        this.isSuitableForViewport = isSuitableForViewport;
        this.adaptiveSupport = adaptiveSupport;
        this.selectedAudioLanguage = selectedAudioLanguage;
    }

    @Override
    public int selectionEligibility() {
        return isWithinRendererCapabilities && isSuitableForViewport ? 1 : 0;
    }

    @Override
    public boolean isCompatibleWith(SelectableTrack other) {
        return parameters.allowVideoMixedMimeTypes && adaptiveSupport != 0
                || Util.areEqual(format.sampleMimeType, other.format.sampleMimeType);
    }
}
