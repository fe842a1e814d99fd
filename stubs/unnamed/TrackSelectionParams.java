package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

/** Stand-in for media3 TrackSelectionParameters (its overrides part): the overrides, a builder from them, a bundle of them. */
public final class TrackSelectionParams {
    public final OverrideMap overrides;

    public TrackSelectionParams(OverrideMap overrides) {
        this.overrides = overrides;
    }

    public ParamsBuilder buildUpon() {
        return new ParamsBuilder(overrides);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        ArrayList<String> ids = new ArrayList<>();
        for (TrackGroup group : overrides.keySet()) {
            ids.add(group.id);
        }
        bundle.putStringArrayList("overrides", ids);
        return bundle;
    }
}
