/*
 * Keeps only track overrides, at most one per track group, unlike media3's builder, which also
 * holds every other selection parameter.
 */
package unnamed;

/** Stand-in for media3 TrackSelectionParameters.Builder (its overrides part). */
public final class ParamsBuilder {
    private final OverrideMap overrides = new OverrideMap();

    public ParamsBuilder(OverrideMap from) {
        overrides.putAll(from);
    }

    public ParamsBuilder clearOverrides() {
        overrides.clear();
        return this;
    }

    public ParamsBuilder addOverride(TrackOverride override) {
        overrides.put(override.group, override);
        return this;
    }

    public TrackSelectionParams build() {
        OverrideMap built = new OverrideMap();
        built.putAll(overrides);
        return new TrackSelectionParams(built);
    }
}
