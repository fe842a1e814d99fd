package unnamed;

/** Stand-in for media3-session's task that runs a command for a controller once the session is ready. */
public final class LoadTask implements Runnable {
    public final SessionWorker worker;
    public final MediaRequest request;
    public final Runnable task;

    public LoadTask(SessionWorker worker, MediaRequest request, Runnable task) {
        this.worker = worker;
        this.request = request;
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
