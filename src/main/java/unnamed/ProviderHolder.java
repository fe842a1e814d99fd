/*
 * Holds a single final reference to a RecyclerView ListAdapter given at construction.
 */
package unnamed;

public final class ProviderHolder {
    public final androidx.recyclerview.widget.ListAdapter provider;

    public ProviderHolder(androidx.recyclerview.widget.ListAdapter asyncAdapter) {
        this.provider = asyncAdapter;
    }
}
