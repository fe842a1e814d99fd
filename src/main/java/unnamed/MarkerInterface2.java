/*
 * Interface that extends MarkerInterface and declares no members of its own.
 */
package unnamed;

public interface MarkerInterface2 extends MarkerInterface {
}
