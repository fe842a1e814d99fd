/*
 * Holds a list of entries with a fraction, an inclusive start and end index pair and a count. At
 * construction it counts the entries of size zero inside that range. Getters return the entries at
 * the range ends and the list ends.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemWindow {
    public final float fraction;
    public final List items;
    public final int startIndex;
    public final int endIndex;
    /**
     * Not final, so it can change after construction.
     */
    public int zeroCount;
    public final int count;

    public ItemWindow(float fraction, ArrayList items, int startIndex, int endIndex, int count) {
        this.fraction = fraction;
        // Read-only view; later changes to the passed ArrayList still show through.
        this.items = Collections.unmodifiableList(items);
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        
        // count the entries of zero size between start and end, both included
        for(int index = startIndex; index <= endIndex; ++index) {
            if (((WindowEntry)items.get(index)).size == 0.0F) {
                ++this.zeroCount;
            }
        }
        
        this.count = count;
    }

    public final WindowEntry getStartItem() {
        return (WindowEntry)this.items.get(this.startIndex);
    }

    public final WindowEntry getFirstItem() {
        // Throws on an empty list, as getLastItem does.
        return (WindowEntry)this.items.get(0);
    }

    public final WindowEntry getEndItem() {
        return (WindowEntry)this.items.get(this.endIndex);
    }

    public final WindowEntry getLastItem() {
        return (WindowEntry)this.items.get(this.items.size() - 1);
    }
}
