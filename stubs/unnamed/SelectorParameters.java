package unnamed;

/** Stand-in for the default track selector's parameters of media3's copied selector (not served under this shape). */
public final class SelectorParameters extends TrackSelectionParameters {
    public SelectorParameters(boolean allowExceedingCapabilities) {
        super(allowExceedingCapabilities);
    }
}
