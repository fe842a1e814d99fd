package unnamed;

/** Stand-in: an OptionalValue that holds a value. */
public final class PresentValue extends OptionalValue {
    public final Object value;

    public PresentValue(Object value) {
        this.value = value;
    }

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public Object get() {
        return value;
    }
}
