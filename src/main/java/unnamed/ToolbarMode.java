package unnamed;

/** The toolbar of a multi-select list: its own title and menu, or the selection's. */
public enum ToolbarMode {
    NORMAL,
    SELECTION
}
