/*
 * Pairs an ItemSource with an integer index, both fixed at construction, and holds a shared
 * ObjectPool built with 15.
 */
package unnamed;

public final class IndexedSource {
    public static final ObjectPool pool = new ObjectPool(15);
    public final int index;
    public final ItemSource source;

    public IndexedSource(ItemSource itemSource, int i) {
        this.source = itemSource;
        this.index = i;
    }
}
