/*
 * Copies the builder's overrides, disabled track types and allow flags into final fields, after
 * first passing the builder to the base constructor.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

/**
 * Stand-in for media3's DefaultTrackSelector.Parameters as SelectionParametersBuilder builds it: the builder's
 * values, with its per-renderer overrides and disabled track types.
 */
public class SelectionParameters extends BaseSelectionParameters {
    public final SparseArray trackOverrides;
    public final SparseBooleanArray disabledTrackTypes;
    public final boolean allowVideoMixedMimeTypes;
    public final boolean allowAudioMixedMimeTypes;
    public final boolean allowVideoNonSeamlessAdaptation;
    public final boolean allowAudioNonSeamlessAdaptation;
    public final boolean allowMultipleVideoRenderers;
    public final boolean allowMultipleAudioRenderers;
    public final boolean allowTextRenderers;
    /** TrackSelectionParameters' viewport, which LayoutParamsBuilder calls maxSpan, minSpan and visible. */
    public final int viewportWidth;
    public final int viewportHeight;
    public final boolean viewportOrientationMayChange;

    public SelectionParameters(SelectionParametersBuilder builder) {
        super(builder);
        trackOverrides = builder.trackOverrides;
        disabledTrackTypes = builder.disabledTrackTypes;
        allowVideoMixedMimeTypes = builder.allowVideoMixedMimeTypes;
        allowAudioMixedMimeTypes = builder.allowAudioMixedMimeTypes;
        allowVideoNonSeamlessAdaptation = builder.allowVideoNonSeamlessAdaptation;
        allowAudioNonSeamlessAdaptation = builder.allowAudioNonSeamlessAdaptation;
        allowMultipleVideoRenderers = builder.allowMultipleVideoRenderers;
        allowMultipleAudioRenderers = builder.allowMultipleAudioRenderers;
        allowTextRenderers = builder.allowTextRenderers;
        viewportWidth = i;
        viewportHeight = j;
        viewportOrientationMayChange = k;
    }
}
