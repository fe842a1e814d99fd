package unnamed;

// placeholder until mainrow lands
public final class CompositeCallback implements Transform {
    public CompositeCallback(int i, Object obj, Object obj2, Object obj3) {
        throw new UnsupportedOperationException("placeholder");
    }

    @Override
    public FutureResult apply(Object value) {
        throw new UnsupportedOperationException("placeholder");
    }
}
