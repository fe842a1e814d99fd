package unnamed;

// placeholder until groups lands
public final class ComponentDelegate {
    public final Object delegate;

    private ComponentDelegate() {
        throw new UnsupportedOperationException("placeholder");
    }
}
