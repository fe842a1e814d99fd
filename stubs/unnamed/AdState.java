package unnamed;

/** media3's AdPlaybackState as the copies name it: NONE is the served state with no ads. */
public final class AdState {
    public static final androidx.media3.common.AdPlaybackState NONE = androidx.media3.common.AdPlaybackState.NONE;

    private AdState() {
    }
}
