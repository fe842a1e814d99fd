package unnamed;

/** Where a text-input dialog puts the selection over its prefilled text (InputDialogConfig). */
public enum SelectionMode {
    CURSOR_AT_END,
    SELECT_ALL
}
