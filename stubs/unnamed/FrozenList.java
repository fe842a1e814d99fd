package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stand-in for guava's ImmutableList as the media3 copies name it: a copy that cannot be changed. */
public final class FrozenList extends AbstractList<Object> {
    private final List<Object> items;

    private FrozenList(List<Object> items) {
        this.items = items;
    }

    public static FrozenList copyOf(Collection<?> items) {
        return items instanceof FrozenList ? (FrozenList) items : new FrozenList(new ArrayList<Object>(items));
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
