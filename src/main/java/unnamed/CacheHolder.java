package unnamed;

import android.util.LruCache;

public final class CacheHolder {
   public final AppConnectionHost source;
   public final LruCache recentItems;

   public CacheHolder(AppConnectionHost source) {
      this.source = source;
      // LRU cache of size 5 for the most recently used items.
      this.recentItems = new LruCache(5);
   }

   /** The holder that CachedFlagReader makes with a kind number: a host of its own. */
   public CacheHolder(int kind) {
      this(new AppConnectionHost());
   }
}
