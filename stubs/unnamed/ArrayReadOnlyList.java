package unnamed;

/** Stand-in for guava's RegularImmutableList as ControllerCallbackAdapter names it: a ReadOnlyList over its own array. */
public final class ArrayReadOnlyList extends ReadOnlyList {
    private final Object[] values;

    ArrayReadOnlyList(Object[] values) {
        this.values = values;
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
