/*
 * Holds a Component and a Handle side by side in final fields.
 */
package unnamed;

public final class ComponentPair {
   public final Component first;
   public final Handle second;

   public ComponentPair(Component first, Handle second) {
      this.first = first;
      this.second = second;
   }
}
