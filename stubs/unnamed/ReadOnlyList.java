package unnamed;

import java.util.AbstractList;

/** Stand-in for guava's ImmutableList as ControllerCallbackAdapter names it: a list that cannot be changed, built by builder(). */
public abstract class ReadOnlyList extends AbstractList<Object> {
    public static ReadOnlyListBuilder builder() {
        return new ReadOnlyListBuilder();
    }
}
