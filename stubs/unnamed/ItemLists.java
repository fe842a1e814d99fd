package unnamed;

import java.util.List;

/** Stand-in for guava's ImmutableList.of as the copies call it. */
public final class ItemLists {
    private ItemLists() {
    }

    public static List<Object> of(Object item) {
        return com.google.common.collect.ImmutableList.of(item);
    }
}
