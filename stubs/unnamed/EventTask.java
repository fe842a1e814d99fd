package unnamed;

/** Stand-in for media3's audio event posting task (not served): hands the sink error to the dispatcher. */
public final class EventTask implements Runnable {
    public final AudioEventDispatcher dispatcher;
    public final Exception error;
    public final int kind;

    public EventTask(AudioEventDispatcher dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        dispatcher.lastError = error;
    }
}
