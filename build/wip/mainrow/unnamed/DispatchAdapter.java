package unnamed;

// placeholder until groups lands
public final class DispatchAdapter implements androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener {
    public DispatchAdapter(int kind, Object first, Object second) {
        throw new UnsupportedOperationException("placeholder");
    }

    @Override
    public final boolean onMenuItemClick(android.view.MenuItem menuItem) {
        throw new UnsupportedOperationException("placeholder");
    }
}
