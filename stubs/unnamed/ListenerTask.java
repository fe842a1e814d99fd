package unnamed;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.ExecutionException;

/**
 * Stand-in for MediaNotificationManager's listener on a controller future (kind 3): once the controller is
 * connected, the session's controller listener is added to it and the notification is updated; a failed or
 * cancelled connection drops the session's record.
 */
public final class ListenerTask implements Runnable {
    public final NotificationControllerManager manager;
    public final ControllerFuture future;
    public final ControllerListener listener;
    public final MediaSessionRecord record;
    public final int kind;

    public ListenerTask(NotificationControllerManager manager, ControllerFuture future, ControllerListener listener, MediaSessionRecord record, int kind) {
        this.manager = manager;
        this.future = future;
        this.listener = listener;
        this.record = record;
        this.kind = kind;
    }

    @Override
    public void run() {
        SessionController controller;
        try {
            controller = Futures.getDone(future);
        } catch (ExecutionException | RuntimeException e) {
            manager.controllerMap.remove(record);
            return;
        }
        controller.listener = listener;
        listener.onLayoutChanged();
    }
}
