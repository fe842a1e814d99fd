/*
 * Builds SelectionParameters from renderer flags, per-renderer override maps and disabled track
 * types. The no-argument constructor sets every flag to true and starts with empty collections.
 * The copy constructor takes each value from existing parameters and copies the collections, so
 * editing the builder leaves the source unchanged. build hands the builder to the
 * SelectionParameters constructor.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.HashMap;
import java.util.Map;

public final class SelectionParametersBuilder extends LayoutParamsBuilder {
    /**
     * Keys are ints and each value is a Map. The copy constructor depends on that Map type.
     */
    public final SparseArray trackOverrides;
    public final SparseBooleanArray disabledTrackTypes;
    public final boolean allowVideoMixedMimeTypes;
    public final boolean allowAudioMixedMimeTypes;
    public final boolean allowVideoNonSeamlessAdaptation;
    public final boolean allowAudioNonSeamlessAdaptation;
    public final boolean allowMultipleVideoRenderers;
    public final boolean allowMultipleAudioRenderers;
    public final boolean allowTextRenderers;

    public SelectionParametersBuilder() {
        this.trackOverrides = new SparseArray();
        this.disabledTrackTypes = new SparseBooleanArray();
        this.allowVideoMixedMimeTypes = true;
        this.allowAudioMixedMimeTypes = true;
        this.allowVideoNonSeamlessAdaptation = true;
        this.allowAudioNonSeamlessAdaptation = true;
        this.allowMultipleVideoRenderers = true;
        this.allowMultipleAudioRenderers = true;
        this.allowTextRenderers = true;
    }

    public SelectionParametersBuilder(SelectionParameters selectionParameters) {
        super(0);
        this.copyFrom(selectionParameters);
        this.allowVideoMixedMimeTypes = selectionParameters.allowVideoMixedMimeTypes;
        this.allowAudioMixedMimeTypes = selectionParameters.allowAudioMixedMimeTypes;
        this.allowVideoNonSeamlessAdaptation = selectionParameters.allowVideoNonSeamlessAdaptation;
        this.allowAudioNonSeamlessAdaptation = selectionParameters.allowAudioNonSeamlessAdaptation;
        this.allowMultipleVideoRenderers = selectionParameters.allowMultipleVideoRenderers;
        this.allowMultipleAudioRenderers = selectionParameters.allowMultipleAudioRenderers;
        this.allowTextRenderers = selectionParameters.allowTextRenderers;
        // Deep-copies each per-renderer override map.
        SparseArray overrides = selectionParameters.trackOverrides;
        SparseArray copiedOverrides = new SparseArray();
        for (int i = 0; i < overrides.size(); i++) {
            // Each inner map goes into a new HashMap, so the two maps are separate but the entries
            // they hold are shared.
            copiedOverrides.put(overrides.keyAt(i), new HashMap<>((Map) overrides.valueAt(i)));
        }
        this.trackOverrides = copiedOverrides;
        // clone gives the builder its own SparseBooleanArray, separate from the source's.
        this.disabledTrackTypes = selectionParameters.disabledTrackTypes.clone();
    }

    @Override
    public final BaseSelectionParameters build() {
        // The parameters object reads its values from this builder when it is constructed.
        return new SelectionParameters(this);
    }

    @Override
    public final LayoutParamsBuilder reset() {
        super.reset();
        // Returns this so that calls can be chained after a reset.
        return this;
    }

    @Override
    public final void putCustom(k93 type) {
        this.customAttributes.put(type.a, type);
    }
}
