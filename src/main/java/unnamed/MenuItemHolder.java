package unnamed;

public interface MenuItemHolder {
    MenuEntry getItemData();

    void setItemData(MenuEntry itemData);
}
