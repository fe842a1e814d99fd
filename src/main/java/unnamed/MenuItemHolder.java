/*
 * Contract for an object that stores and returns an appcompat MenuItemImpl.
 */
package unnamed;

public interface MenuItemHolder {
    androidx.appcompat.view.menu.MenuItemImpl getItemData();

    void setItemData(androidx.appcompat.view.menu.MenuItemImpl itemData);
}
