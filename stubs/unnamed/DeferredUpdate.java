/*
 * Holds one postponed diff update's positions and kind.
 */
package unnamed;

/** Stand-in for recyclerview DiffUtil's PostponedUpdate (private there). */
public final class DeferredUpdate {
    public final int posInOwnerList;
    public int currentPosition;
    public final boolean removal;

    public DeferredUpdate(int posInOwnerList, int currentPosition, boolean removal) {
        this.posInOwnerList = posInOwnerList;
        this.currentPosition = currentPosition;
        this.removal = removal;
    }
}
