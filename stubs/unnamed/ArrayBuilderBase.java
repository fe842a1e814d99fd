package unnamed;

/** Stand-in for kotlinx-serialization's PrimitiveArrayBuilder (internal there): the next free position and room for it. */
public abstract class ArrayBuilderBase {
    public int position;

    public abstract void ensureCapacity(int requiredCapacity);

    /** Makes room for one more element. */
    public static void ensureDefaultCapacity(ArrayBuilderBase builder) {
        builder.ensureCapacity(builder.position + 1);
    }
}
