package unnamed;

/**
 * Stand-in for the state of kotlinx-coroutines' event loop (EventLoopImplBase, internal) that a
 * delayed task reads when it is scheduled: 1 in its completed field once the loop has finished.
 */
public class SchedulerState {
    public static final int STATE_MASK = 1;
    public static final long COMPLETED_OFFSET;

    private volatile int completed;

    static {
        try {
            COMPLETED_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(SchedulerState.class.getDeclaredField("completed"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final void markCompleted() {
        completed = 1;
    }
}
