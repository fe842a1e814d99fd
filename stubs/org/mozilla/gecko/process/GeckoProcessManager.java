package org.mozilla.gecko.process;

import java.util.ArrayList;

import org.mozilla.geckoview.GeckoResult;

import unnamed.PendingChildInfo;

/**
 * Stand-in for GeckoView's child-process manager (the engine is not served; CompositeCallback's
 * process-start branches name it). It starts no process: a start is answered with a failure.
 */
public final class GeckoProcessManager {
    public static final GeckoProcessManager f = new GeckoProcessManager("main");
    /** The id of the parent process handed to each child it starts. */
    public String a;

    public GeckoProcessManager(String parentId) {
        this.a = parentId;
    }

    /** Whether a child of this type may be restarted after a failed start. */
    public static boolean c(GeckoProcessType type) {
        return type == GeckoProcessType.CONTENT;
    }

    /** Starts the child again; with no engine the start fails with the failures seen so far. */
    public GeckoResult d(PendingChildInfo info, ArrayList<Throwable> failures) {
        return GeckoResult.fromException(new IllegalStateException("no child processes: " + failures.size() + " failures"));
    }

    private GeckoProcessManager() {
    }
}
