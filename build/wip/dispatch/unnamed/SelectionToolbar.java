package unnamed;

// placeholder until mainrow lands
public final class SelectionToolbar {
    public final ItemSource source = null;

    public final void clearSelection() {
        throw new UnsupportedOperationException("placeholder");
    }
}
