package unnamed;

/**
 * Stand-in for media3's controller initialization task (kind 0: connect): with no remote session here, the
 * controller connects at once and completes its future.
 */
public final class ControllerInitTask implements Runnable {
    public final ControllerFuture future;
    public final SessionController controller;
    public final int kind;

    public ControllerInitTask(ControllerFuture future, SessionController controller, int kind) {
        this.future = future;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.connected = true;
        future.setController(controller);
    }
}
