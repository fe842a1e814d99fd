/*
 * Callback for a checked-state change of the item at a given position.
 */
package unnamed;

public interface ItemCheckListener {
    void onItemChecked(int position, boolean checked);
}
