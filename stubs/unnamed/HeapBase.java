package unnamed;

/**
 * Stand-in for kotlinx-coroutines' ThreadSafeHeap (internal) of delayed tasks: a binary min-heap
 * by DelayedTask.compareTo, each task knowing its index and heap. Callers lock the heap.
 */
public class HeapBase {
    public DelayedTask[] items;
    public int size;

    /**
     * This stub's add and removeAt lock the heap themselves, unlike kotlinx.coroutines'
     * ThreadSafeHeap, whose addImpl and removeAtImpl take no lock and rely on callers holding it.
     */
    public final synchronized void add(DelayedTask task) {
        task.setHeap((TaskHeap) this);
        if (items == null) {
            items = new DelayedTask[4];
        } else if (size >= items.length) {
            items = java.util.Arrays.copyOf(items, size * 2);
        }
        int i = size++;
        items[i] = task;
        task.index = i;
        siftUp(i);
    }

    public final synchronized DelayedTask removeAt(int index) {
        DelayedTask[] a = items;
        DelayedTask removed = a[index];
        size--;
        if (index < size) {
            swap(index, size);
            int parent = (index - 1) / 2;
            if (index > 0 && a[index].compareTo(a[parent]) < 0) {
                siftUp(index);
            } else {
                siftDown(index);
            }
        }
        a[size] = null;
        removed.setHeap(null);
        removed.index = -1;
        return removed;
    }

    private void siftUp(int i) {
        while (i > 0) {
            int parent = (i - 1) / 2;
            if (items[parent].compareTo(items[i]) <= 0) {
                return;
            }
            swap(i, parent);
            i = parent;
        }
    }

    private void siftDown(int i) {
        while (true) {
            int child = 2 * i + 1;
            if (child >= size) {
                return;
            }
            if (child + 1 < size && items[child + 1].compareTo(items[child]) < 0) {
                child++;
            }
            if (items[i].compareTo(items[child]) <= 0) {
                return;
            }
            swap(i, child);
            i = child;
        }
    }

    private void swap(int i, int j) {
        DelayedTask t = items[i];
        items[i] = items[j];
        items[j] = t;
        items[i].index = i;
        items[j].index = j;
    }
}
