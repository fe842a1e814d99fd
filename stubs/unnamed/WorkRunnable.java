package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for WorkManager's setForegroundAsync work (kind 15): unless interrupted, runs the request and sets its result. */
public final class WorkRunnable implements Runnable {
    public final int kind;
    public final AtomicBoolean interrupted;
    public final Completer completer;
    public final ForegroundRequest request;

    public WorkRunnable(int kind, AtomicBoolean interrupted, Completer completer, ForegroundRequest request) {
        this.kind = kind;
        this.interrupted = interrupted;
        this.completer = completer;
        this.request = request;
    }

    @Override
    public void run() {
        if (!interrupted.get()) {
            completer.set(request.run());
        }
    }
}
