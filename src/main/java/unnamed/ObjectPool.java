/*
 * A fixed-capacity, last-in-first-out object pool backed by an array, 256 slots by default. Slots
 * below size hold pooled objects, and released slots are nulled on acquire. It holds no lock, so
 * callers on several threads need their own synchronization.
 */
package unnamed;

public class ObjectPool {
    public final Object[] pool;
    public int size;

    public ObjectPool() {
        this.pool = new Object[256];
    }

    public ObjectPool(int maxSize) {
        if (maxSize <= 0) {
            kotlin.jvm.internal.Intrinsics.throwIllegalArgument("The max pool size must be > 0");
            throw null;
        }
        this.pool = new Object[maxSize];
    }

    /**
     * Returns the most recently released object, or null when empty. A null that was released
     * earlier throws NullPointerException here.
     */
    public Object acquire() {
        int count = this.size;
        if (count > 0) {
            count--;
            Object[] items = this.pool;
            Object instance = items[count];
            instance.getClass();
            items[count] = null;
            this.size--;
            return instance;
        }
        return null;
    }

    /**
     * When the pool is full the object is dropped without notice.
     */
    public void release(Object instance) {
        int count = this.size;
        Object[] items = this.pool;
        if (count < items.length) {
            items[count] = instance;
            count++;
            this.size = count;
        }
    }

    /**
     * Scans by identity and throws IllegalStateException if the same object is already pooled. It
     * returns false when full and true once stored.
     */
    public boolean releaseIfAbsent(Object instance) {
        int count = this.size;
        int index = 0;
        Object[] items;
        while (true) {
            items = this.pool;
            if (index >= count) {
                break;
            }
            if (items[index] == instance) {
                kotlin.jvm.internal.Intrinsics.throwIllegalState("Already in the pool!");
                return false;
            }
            index++;
        }
        int newCount = this.size;
        if (newCount < items.length) {
            items[newCount] = instance;
            this.size = newCount + 1;
            return true;
        }
        return false;
    }

    /** The shared pool that ViewTagProperty's first construction makes. */
    public static ObjectPool instance;
}
