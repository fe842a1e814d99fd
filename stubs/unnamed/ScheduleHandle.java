package unnamed;

/** Stand-in for kotlinx-coroutines' DisposableHandle as the copied delayed task implements it: taking the task out of its heap. */
public interface ScheduleHandle {
    void removeFromHeap();
}
