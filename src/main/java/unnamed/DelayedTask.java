/*
 * A task ordered by its due time that can sit in one TaskHeap and be removed from it once.
 * scheduleTask inserts it while holding both its own lock and the heap's lock, clamping the heap
 * clock and its own time first. removeFromHeap takes the same locks in the same order, pulls the
 * task out by index and marks it removed for good.
 */
package unnamed;

/** Task trì hoãn, so sánh theo thời điểm (nanos). */
public abstract class DelayedTask implements Runnable, Comparable, ScheduleHandle {
    /**
     * Either the owning heap or ChangeCounter.REMOVED. It is volatile so the unlocked check in
     * setHeap sees the latest value.
     */
    private volatile Object _heap;
    /**
     * Due time in nanoseconds; it may be raised to the heap's clock when scheduled.
     */
    public long nanoTime;
    /**
     * Position in the heap's array; -1 until set.
     */
    public int index;

    public DelayedTask(long nanoTime) {
        this.nanoTime = nanoTime;
        this.index = -1;
    }

    /** 0: đã thêm vào heap, 1: bộ lập lịch đã hoàn tất, 2: task đã bị gỡ. */
    public final int scheduleTask(long now, TaskHeap taskHeap, SchedulerState schedulerState) {
        synchronized (this) {
            if (this._heap == ChangeCounter.REMOVED) {
                return 2;
            }
            synchronized (taskHeap) {
                DelayedTask[] tasks = taskHeap.items;
                DelayedTask firstTask = tasks != null ? tasks[0] : null;
                // đọc trường tĩnh để giữ bước khởi tạo lớp
                int stateMask = SchedulerState.STATE_MASK;
                if (UnsafeAccess.UNSAFE.getIntVolatile(schedulerState, SchedulerState.COMPLETED_OFFSET) == 1) {
                    return 1;
                }
                long heapTime = taskHeap.timeNow;
                // An empty heap takes now as its clock directly.
                if (firstTask == null) {
                    taskHeap.timeNow = now;
                } else {
                    // If the earliest queued task is already overdue, now falls back to its time,
                    // and the heap clock only moves forward. Example: clock 100, first task 90,
                    // now 120 gives now 90, which is not after 100, so now becomes 100 and the
                    // clock stays at 100.
                    long firstTime = firstTask.nanoTime;
                    if (firstTime - now < 0) {
                        now = firstTime;
                    }
                    if (now - heapTime > 0) {
                        taskHeap.timeNow = now;
                    } else {
                        now = heapTime;
                    }
                }
                long ownTime = this.nanoTime;
                // A task due before the clamped now is moved up to now, so no inserted task is
                // earlier than the heap clock.
                if (ownTime - now < 0) {
                    this.nanoTime = now;
                }
                taskHeap.add(this);
                return 0;
            }
        }
    }

    /**
     * Refuses to attach a task that has already been removed, so it cannot re-enter a heap.
     */
    public final void setHeap(TaskHeap taskHeap) {
        if (this._heap == ChangeCounter.REMOVED) {
            Preconditions.fail("Failed requirement.");
            return;
        }
        this._heap = taskHeap;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object other) {
        // Compares by difference rather than by raw values, so times that wrapped past
        // Long.MAX_VALUE still order correctly; it returns only -1, 0 or 1.
        long diff = this.nanoTime - ((DelayedTask) other).nanoTime;
        if (diff <= 0) {
            return diff < 0 ? -1 : 0;
        }
        return 1;
    }

    @Override // unnamed.ScheduleHandle
    public final void removeFromHeap() {
        synchronized (this) {
            Object heap = this._heap;
            if (heap != ChangeCounter.REMOVED) {
                HeapBase heapBase = heap instanceof TaskHeap ? (TaskHeap) heap : null;
                if (heapBase != null) {
                    synchronized (heapBase) {
                        Object current = this._heap;
                        if ((current instanceof HeapBase ? (HeapBase) current : null) != null) {
                            heapBase.removeAt(this.index);
                        }
                    }
                }
                this._heap = ChangeCounter.REMOVED;
            }
        }
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.nanoTime + "]";
    }
}
