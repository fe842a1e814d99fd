package unnamed;

/**
 * Wraps an item that was removed; toString renders it as Removed[item].
 */
public final class RemovedItem {
   public final kotlinx.coroutines.internal.LockFreeLinkedListNode item;

   public RemovedItem(kotlinx.coroutines.internal.LockFreeLinkedListNode item) {
      this.item = item;
   }

   @Override
   public final String toString() {
      return "Removed[" + this.item + ']';
   }
}
