package unnamed;

import android.os.IBinder;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for media3-session ConnectedControllersManager: controllers by binder, connected or not, and the commands completed. */
public final class ConnectedControllers {
    public final Map<IBinder, ControllerInfo> controllers = new HashMap<>();
    public final Set<ControllerInfo> connected = new HashSet<>();
    public int completed;

    public ControllerInfo getController(IBinder binder) {
        return controllers.get(binder);
    }

    public boolean isConnected(ControllerInfo controller) {
        return connected.contains(controller);
    }

    /**
     * Only counts completions and ignores the controller argument.
     */
    public void completeCommand(ControllerInfo controller) {
        completed++;
    }
}
