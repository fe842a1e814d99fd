package unnamed;

// placeholder until dispatch lands
public final class ValueProvider {
    public ValueProvider(int kind) {
        throw new UnsupportedOperationException("placeholder");
    }
}
