package unnamed;

// placeholder until an owner of TypedWrapper (a merged class no helper owns) lands
public final class TypedWrapper {
    public Object value;

    public TypedWrapper(Object obj) {
        throw new UnsupportedOperationException("placeholder");
    }
}
