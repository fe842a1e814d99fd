package unnamed;

/**
 * What a multi-select list shows in selection mode: the FAB's icon and description in each mode,
 * the title's plurals, the selection menu and its move-to (target) and delete items.
 */
public final class SelectionConfig {
    public final int normalFabIcon;
    public final int normalFabDescription;
    public final int selectionFabIcon;
    public final int selectionFabDescription;
    public final int titlePluralsRes;
    public final Integer menuRes;
    public final Integer targetItemId;
    public final Integer deleteItemId;

    public SelectionConfig(int normalFabIcon, int normalFabDescription, int selectionFabIcon, int selectionFabDescription, int titlePluralsRes, Integer menuRes, Integer targetItemId, Integer deleteItemId) {
        this.normalFabIcon = normalFabIcon;
        this.normalFabDescription = normalFabDescription;
        this.selectionFabIcon = selectionFabIcon;
        this.selectionFabDescription = selectionFabDescription;
        this.titlePluralsRes = titlePluralsRes;
        this.menuRes = menuRes;
        this.targetItemId = targetItemId;
        this.deleteItemId = deleteItemId;
    }
}
