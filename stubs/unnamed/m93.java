package unnamed;

import androidx.media3.common.TrackSelectionParameters;

/**
 * Stand-in for media3's TrackSelectionParameters.AudioOffloadPreferences as LayoutParamsBuilder names it:
 * d is the default, over the served DEFAULT.
 */
public final class m93 {
    public static final m93 d = new m93(TrackSelectionParameters.AudioOffloadPreferences.DEFAULT);

    public final TrackSelectionParameters.AudioOffloadPreferences preferences;

    public m93(TrackSelectionParameters.AudioOffloadPreferences preferences) {
        this.preferences = preferences;
    }
}
