package unnamed;

// placeholder until mainrow lands (the selection toolbar's mode, which its SelectionToolbarController names)
public enum ToolbarMode {
    NORMAL,
    SELECTION
}
