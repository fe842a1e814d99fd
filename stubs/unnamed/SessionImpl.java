package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for media3 session (package-private or private in the served media3 1.8.0) MediaSessionImpl: released or not, its callback and session, the results and updates it sends. */
public class SessionImpl {
    public final Object session;
    public final Callback callback;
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
}
