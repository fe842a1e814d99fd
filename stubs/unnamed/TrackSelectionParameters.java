package unnamed;

/** Stand-in for the track selection parameters of media3's copied selector (not served under this shape): whether tracks beyond the renderer's capabilities may be chosen. */
public class TrackSelectionParameters {
    public final boolean allowExceedingCapabilities;

    public TrackSelectionParameters(boolean allowExceedingCapabilities) {
        this.allowExceedingCapabilities = allowExceedingCapabilities;
    }
}
