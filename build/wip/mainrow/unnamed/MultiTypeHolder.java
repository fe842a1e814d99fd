package unnamed;

// placeholder until prompts lands
public final class MultiTypeHolder {
    public Object value;

    public MultiTypeHolder() {
        throw new UnsupportedOperationException("placeholder");
    }
}
