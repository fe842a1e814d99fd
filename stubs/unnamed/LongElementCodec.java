package unnamed;

/** Stand-in for kotlinx-serialization's LongSerializer as LongArrayCodec names it: a long is never null. */
public final class LongElementCodec implements ElementCodec {
    public static final LongElementCodec SERIALIZER = new LongElementCodec();

    private final TypeDescriptor descriptor = () -> false;

    @Override
    public TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
