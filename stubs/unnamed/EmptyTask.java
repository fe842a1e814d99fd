package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/** Stand-in for Guava's immediate void future as TaskRunner names it: INSTANCE is done with null. */
public final class EmptyTask extends AbstractFuture implements AsyncResult {
    public static final EmptyTask INSTANCE = new EmptyTask();

    private EmptyTask() {
        set(null);
    }
}
