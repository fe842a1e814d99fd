package unnamed;

import android.view.SurfaceHolder;

/** Stand-in for the media3 Player calls the session copies make. */
public interface PlayerApi {
    void setTrackSelectionParameters(TrackSelectionParams params);

    void setVideoSurfaceHolder(SurfaceHolder holder);
}
