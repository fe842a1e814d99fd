package unnamed;

/**
 * Stand-in for kotlinx-serialization's PrimitiveArrayBuilder, whose members the served
 * kotlinx-serialization-core keeps internal; named as the library copy GrowableByteBuffer
 * (ByteArrayBuilder) names it and its members.
 */
public abstract class ArrayBuilder {
    public abstract Object toByteArray();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract int getSize();
}
