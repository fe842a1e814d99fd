/*
 * Callback pair for the two state changes of an action view: collapsed and expanded.
 */
package unnamed;

public interface ActionViewListener {
    void onActionViewCollapsed();

    void onActionViewExpanded();
}
