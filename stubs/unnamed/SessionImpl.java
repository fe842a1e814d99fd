package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for media3 session (package-private or private in the served media3 1.8.0) MediaSessionImpl: released or not, its callback and session, the results and updates it sends. */
public class SessionImpl {
    public Object session;
    public Callback callback;
    public boolean released;
    public final List<Object> sent = new ArrayList<>();

    public SessionImpl(Object session, Callback callback) {
        this.session = session;
        this.callback = callback;
    }

    public boolean isReleased() {
        return released;
    }

    public ControllerInfo resolveController(ControllerInfo controllerInfo) {
        return controllerInfo;
    }

    public void dispatchUpdate(ControllerInfo controllerInfo, boolean excludeTimeline) {
        sent.add(controllerInfo);
    }

    public void applyResult(ControllerInfo controllerInfo, SessionResult result) {
        sent.add(result);
    }

    public interface Callback {
        FutureResult onSetRating(Object session, ControllerInfo controller, String mediaId, Rating rating);
    }
    public final String id = "";
    public MediaSessionRecord record;

    public SessionImpl(MediaSessionRecord record, android.content.Context context, PlayerInterface player, ImmutableItems items, ImmutableItems moreItems, ImmutableItems extraItems, SessionCallback callback, android.os.Bundle bundle, android.os.Bundle bundle2, SessionHelper helper) {
        this.record = record;
    }

    public void release() {
        released = true;
    }

    /** The session's token, which its notification controller connects with, and its listener (MediaControllerTask). */
    public final ControllerToken token = new ControllerToken(id);
    public Object listener;
    /** The application thread's handler and the controller bookkeeping (MultiCallback). */
    public android.os.Handler applicationHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    public ControllerManager controllerManager = new ControllerManager();
    /** The session's player (CustomCommandRunnable) and its thread check. */
    public PlayerWrapper player;
    public void checkThread() {
        Checks.checkState(android.os.Looper.myLooper() == applicationHandler.getLooper());
    }
}
