package unnamed;

import java.util.ArrayDeque;

/** Stand-in for Play services tasks' listener queue (zzr, internal): the notifiers waiting for the outcome. */
public final class ListenerQueue {
    public final ArrayDeque<ExecutorListenerNotifier> queue = new ArrayDeque<>();

    public void add(ExecutorListenerNotifier notifier) {
        synchronized (queue) {
            queue.add(notifier);
        }
    }
}
