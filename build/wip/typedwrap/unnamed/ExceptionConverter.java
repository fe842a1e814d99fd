package unnamed;

// placeholder until ExceptionConverter (a first-commit file no helper owns; needs the flag protobuf messages) lands
public final class ExceptionConverter {
    public static final ExceptionConverter TIMESTAMP_CONVERTER = null;

    public Object apply(Object input) {
        throw new UnsupportedOperationException("placeholder");
    }
}
