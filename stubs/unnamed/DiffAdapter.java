package unnamed;

import androidx.recyclerview.widget.AsyncDifferConfig;

import java.util.List;

/** Stand-in for recyclerview AsyncListDiffer's background diff (its old and new lists and config), for ComponentDelegate's DiffSource branch. */
public final class DiffAdapter {
    public final List<?> oldItems;
    public final List<?> newItems;
    public final AsyncDifferConfig<?> config;

    public DiffAdapter(List<?> oldItems, List<?> newItems, AsyncDifferConfig<?> config) {
        this.oldItems = oldItems;
        this.newItems = newItems;
        this.config = config;
    }
}
