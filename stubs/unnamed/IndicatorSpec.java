package unnamed;

import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;

/**
 * Stand-in for a newer Material's progress indicator spec as the IndicatorDrawable copy reads it: over
 * the served BaseProgressIndicatorSpec (base), with the colours it holds and the track mode that the
 * served Material 1.14 spec lacks (0, a track drawn whole, unless set).
 */
public class IndicatorSpec {
    public final BaseProgressIndicatorSpec base;
    public final int[] indicatorColors;
    public final int trackColor;
    public int trackMode;

    public IndicatorSpec(BaseProgressIndicatorSpec base) {
        this.base = base;
        this.indicatorColors = base.indicatorColors;
        this.trackColor = base.trackColor;
    }

    /** Whether a gap separates the indicator from the track (the served spec's gap size). */
    public boolean hasTrackGap(boolean determinate) {
        return base.indicatorTrackGapSize > 0;
    }

    /** The served spec's own checks (package-private there). */
    public void validate() {
        PrivateFields.call(base, BaseProgressIndicatorSpec.class, "validateSpec", new Class<?>[0]);
    }
}
