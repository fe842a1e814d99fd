package unnamed;

/** Stand-in for Guava's ImmutableBiMap base: a map whose values form a set, with a serialized form. */
public abstract class ImmutableMapBase extends MapView {
    public abstract ImmutableSetView valueSet();

    public abstract ImmutableSetView createValues();

    public abstract Object writeReplace();
}
