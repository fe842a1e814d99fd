package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for media3 PlayerWrapper's bridge to the platform session: the current tracks, the surface holder it made and the session. */
public final class SessionBridge {
    public final Tracks tracks = new Tracks();
    public SurfaceHolderStub surfaceHolder;
    public final WeakReference<Object> sessionRef;

    public SessionBridge(Object session) {
        this.sessionRef = new WeakReference<>(session);
    }

    public static final class Tracks {
        public final Map<String, TrackGroup> groupsById = new HashMap<>();
    }
}
