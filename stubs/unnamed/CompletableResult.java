package unnamed;

/**
 * Stand-in for a kotlinx.coroutines internal (not public in the served library) that
 * SuspendTaskCoroutine label 8 (a blocking run of a block) names: only the members it uses.
 */
public final class CompletableResult {
    private volatile Object state = new Pending();

    private static final class Pending implements IncompleteState {
    }

    public Object getState() {
        return state;
    }

    public synchronized void complete(Object value) {
        if (state instanceof IncompleteState) {
            state = value;
            notifyAll();
        }
    }

    public void fail(Throwable cause) {
        complete(new FailedState(cause));
    }

    public synchronized Object await() throws InterruptedException {
        while (state instanceof IncompleteState) {
            wait();
        }
        return state;
    }
}
