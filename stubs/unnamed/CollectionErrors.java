package unnamed;

import java.util.List;

/** Stand-in for the R8 helper that builds a list-element error: the element at index of list. */
public final class CollectionErrors {
    private CollectionErrors() {}

    public static RuntimeException elementError(int index, List list) {
        return new IllegalStateException("Unexpected element at " + index + " of " + list.size());
    }
}
