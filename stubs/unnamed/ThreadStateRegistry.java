package unnamed;

import java.util.WeakHashMap;

/** Stand-in for the shared registry of per-thread states (weak keys, so an entry goes with its thread); callers lock it. */
public final class ThreadStateRegistry {
    public static final WeakHashMap<Thread, ThreadState> STATES = new WeakHashMap<>();

    private ThreadStateRegistry() {
    }
}
