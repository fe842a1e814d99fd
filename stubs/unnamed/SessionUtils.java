package unnamed;

import android.os.RemoteException;
import android.util.Log;

/** Stand-in for media3-session's controller disconnect call: tells a controller it is disconnected; a dead one is logged. */
public final class SessionUtils {
    private SessionUtils() {
    }

    public static void disconnect(RemoteController controller) {
        try {
            controller.onDisconnected();
        } catch (RemoteException e) {
            Log.w("MediaSessionStub", "Failed to disconnect controller", e);
        }
    }
}
