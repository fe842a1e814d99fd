package unnamed;

import android.os.Bundle;

import androidx.media3.session.SessionResult;

/** Stand-in for media3-session's SessionResult as ControllerCallbackAdapter sends it: the served result, bundled. */
public final class StateInfo {
    public final SessionResult result;

    public StateInfo(SessionResult result) {
        this.result = result;
    }

    public Bundle toBundle() {
        return result.toBundle();
    }
}
