package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** Stand-in for media3-session's runnable that applies resolved media items (package-private in the served library). */
public final class WorkRunnable implements Runnable {
    public final SessionWorker worker;
    public final SourceListFactory command;
    public final MediaRequest request;
    public final List items;
    public final int kind;

    public WorkRunnable(SessionWorker worker, SourceListFactory command, MediaRequest request, List items, int kind) {
        this.worker = worker;
        this.command = command;
        this.request = request;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The command that takes the items belongs to the session the library keeps package-private.
        throw new UnsupportedOperationException("media3-session internals are not served");
    }
    public final AtomicBoolean interrupted;
    public final Completer completer;

    public WorkRunnable(int kind, AtomicBoolean interrupted, Completer completer, ForegroundRequest request) {
        this.kind = kind;
        this.interrupted = interrupted;
        this.completer = completer;
        this.request = request;
    }
}
