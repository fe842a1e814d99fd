package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for two library runnables the merged classes name WorkRunnable: WorkManager's setForegroundAsync
 * work (kind 15: unless interrupted, runs the request and sets its result) and media3-session's runnable that
 * applies resolved media items (package-private in the served library).
 */
public final class WorkRunnable implements Runnable {
    public final int kind;
    public final Object request;
    public SessionWorker worker;
    public SourceListFactory command;
    public List items;
    public AtomicBoolean interrupted;
    public Completer completer;

    public WorkRunnable(SessionWorker worker, SourceListFactory command, MediaRequest request, List items, int kind) {
        this.worker = worker;
        this.command = command;
        this.request = request;
        this.items = items;
        this.kind = kind;
    }

    public WorkRunnable(int kind, AtomicBoolean interrupted, Completer completer, ForegroundRequest request) {
        this.kind = kind;
        this.interrupted = interrupted;
        this.completer = completer;
        this.request = request;
    }

    @Override
    public void run() {
        if (kind != 15) {
            // The command that takes the items belongs to the session the library keeps package-private.
            throw new UnsupportedOperationException("media3-session internals are not served");
        }
        if (!interrupted.get()) {
            completer.set(((ForegroundRequest) request).run());
        }
    }
}
