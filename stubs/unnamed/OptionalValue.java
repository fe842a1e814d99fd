package unnamed;

/** Stand-in for an optional value (Guava Optional's form, whose subclasses are not public): present or absent. */
public abstract class OptionalValue {
    public abstract boolean isPresent();

    public abstract Object get();
}
