package unnamed;

/** Stand-in for kotlinx-coroutines' DelayedTaskQueue (internal): the heap of delayed tasks and the time it has reached (timeNow, which only moves forward). */
public class TaskHeap extends HeapBase {
    public long timeNow;

    public TaskHeap(long timeNow) {
        this.timeNow = timeNow;
    }
}
