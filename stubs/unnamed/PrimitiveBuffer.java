package unnamed;

/**
 * Stand-in for kotlinx-serialization's PrimitiveArrayBuilder, whose members the served
 * kotlinx-serialization-core keeps internal; named as the library copy ShortBuffer
 * (ShortArrayBuilder) names it and its members.
 */
public abstract class PrimitiveBuffer {
    public abstract Object build();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract int size();
}
