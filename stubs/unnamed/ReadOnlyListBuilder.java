package unnamed;

import java.util.ArrayList;

/** Stand-in for guava's ImmutableList.Builder as ControllerCallbackAdapter names it: adds values in order, builds the list. */
public final class ReadOnlyListBuilder {
    private final ArrayList<Object> values = new ArrayList<>();

    public ReadOnlyListBuilder add(Object value) {
        values.add(value);
        return this;
    }

    public ArrayReadOnlyList build() {
        return new ArrayReadOnlyList(values.toArray());
    }
}
