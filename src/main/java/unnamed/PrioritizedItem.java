/*
 * Pairs a payload with an int priority and orders items by ascending priority alone, so equal
 * priorities compare as 0.
 */
package unnamed;

public final class PrioritizedItem implements Comparable {
   public final int priority;
   public final Payload item;

   public PrioritizedItem(int priority, Payload item) {
      this.priority = priority;
      this.item = item;
   }

   @Override
   public final int compareTo(Object other) {
      PrioritizedItem otherItem = (PrioritizedItem) other;
      return Integer.compare(this.priority, otherItem.priority);
   }
}
