package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for media3-session MediaSessionStub as CustomCommandRunnable calls it: the connected controllers and the commands and results it queues. */
public final class MediaSessionStub {
    public final ConnectedControllers connectedControllers = new ConnectedControllers();
    public final List<Object> queued = new ArrayList<>();

    public static void sendResult(SessionImpl session, ControllerInfo controller, int sequence, SessionResult result) {
        session.applyResult(controller, result);
    }

    public static Object wrapTask(Object task) {
        return task;
    }

    /**
     * Only queues the task; media3's MediaSessionStub checks the controller's commands and then
     * runs the command.
     */
    public void dispatchCustomCommand(MediaController controller, int sequence, Object command, int commandCode, Object task) {
        queued.add(task);
    }

    public void handlePlayCommand(ControllerInfo controller, int sequence) {
        queued.add(controller);
    }

    public void queuePlayerCommand(ControllerInfo controller, int sequence, int commandCode, Object task) {
        queued.add(task);
    }
}
