/*
 * Records each call's info in events, or the exception for loadError. Media3's EventDispatcher
 * instead passes each event on to its registered listeners.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for media3's MediaSourceEventListener.EventDispatcher (not served under this form): keeps the load events it is told. */
public final class LoadEventDispatcher {
    public final List<Object> events = new ArrayList<>();

    public void loadStarted(LoadEventDetails info, int dataType, int trackType, Object format, int reason, Object data, long startUs, long endUs, int retryCount) {
        events.add(info);
    }

    public void loadCompleted(LoadEventDetails info, int dataType, int trackType, Object format, int reason, Object data, long startUs, long endUs) {
        events.add(info);
    }

    public void loadCanceled(LoadEventDetails info, int dataType, int trackType, Object format, int reason, Object data, long startUs, long endUs) {
        events.add(info);
    }

    public void loadError(LoadEventDetails info, int dataType, IOException error, boolean wasCanceled) {
        events.add(error);
    }
}
