package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for media3-session's MediaSessionImpl as its stub's tasks read it: the controller in charge, the video surface, and item indices resolved against the player. */
public class SessionCore {
    public final AtomicReference<ControllerHandle> controllerRef = new AtomicReference<>(new ControllerHandle());
    public VideoSurfaceHolder videoSurface;

    /** The index a controller named, kept within the player's items (the end is allowed). */
    public int resolveItemIndex(ControllerRecord controller, PlayerProxy player, int index) {
        return Math.max(0, Math.min(index, player.getMediaItemCount()));
    }
}
