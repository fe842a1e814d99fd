package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a Play services Task's state (obfuscated there): done once, with a result or an error; its listeners hear it then. */
public class TaskState {
    public final Object lock = new Object();
    public boolean complete;
    public Object result;
    public Exception error;
    public final Listeners listeners = new Listeners();

    public boolean complete(Object result, Exception error) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            this.error = error;
        }
        listeners.dispatch(this);
        return true;
    }

    /** The task's completion listeners, each run once when the task is dispatched. */
    public static final class Listeners {
        private final List<Listener> pending = new ArrayList<>();

        public void add(Listener listener) {
            synchronized (pending) {
                pending.add(listener);
            }
        }

        public void dispatch(TaskState task) {
            List<Listener> due;
            synchronized (pending) {
                due = new ArrayList<>(pending);
                pending.clear();
            }
            for (Listener listener : due) {
                listener.onComplete(task);
            }
        }
    }

    public interface Listener {
        void onComplete(TaskState task);
    }
}
