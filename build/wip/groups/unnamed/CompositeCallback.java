package unnamed;

// placeholder until mainrow lands
public final class CompositeCallback {
    public CompositeCallback(int i, Object obj, Object obj2, Object obj3) {
        throw new UnsupportedOperationException("placeholder");
    }
}
