package unnamed;

/**
 * Represents one image track that can be selected, marked eligible when its format is supported
 * and ordered by pixel area so larger images sort later.
 */
public final class ImageSizeItem extends SelectableTrack implements Comparable {

    public final int area;
    public final int hasFlag;

    public ImageSizeItem(int rendererIndex, androidx.media3.common.TrackGroup trackGroupInfo, int trackIndex, TrackSelectionParameters parameters, int formatSupport) {

        super(rendererIndex, trackGroupInfo, trackIndex);
        int pixels;
        int height;
        // 1 when the format is supported, with allowExceedingCapabilities honoured, else 0;
        // selectionEligibility returns it.
        this.hasFlag = FormatSupport.isSupported(formatSupport, parameters.allowExceedingCapabilities) ? 1 : 0;
        androidx.media3.common.Format format = this.format;
        int width = format.width;
        // An unknown width or height (-1) gives area -1, so such tracks sort below any known size;
        // 640 by 480 gives 307200.
        if (width == -1 || (height = format.height) == -1) {
            pixels = -1;
        } else {
            pixels = width * height;
        }
        this.area = pixels;
    }

    @Override
    public final int selectionEligibility() {
        return this.hasFlag;
    }

    @Override
    public final boolean isCompatibleWith(SelectableTrack other) {
        // No other track is ever treated as compatible with this one.
        return false;
    }

    @Override
    public final int compareTo(Object obj) {
        return Integer.compare(this.area, ((ImageSizeItem) obj).area);
    }
}
