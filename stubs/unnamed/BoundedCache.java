package unnamed;

import android.util.LruCache;

/** Stand-in for a library's bounded cache (an LruCache of maxSize entries). */
public final class BoundedCache extends LruCache {
    public BoundedCache(int maxSize) {
        super(maxSize);
    }
}
