package unnamed;

/**
 * Stand-in for kotlinx-serialization's PrimitiveArraySerializer as LongArrayCodec extends it (internal
 * there, and its readElement takes another form): the descriptor of an array of the element codec's
 * values, and the array steps that each primitive array codec gives.
 */
public abstract class ArrayCodecBase {
    public final IndexedDescriptor descriptor;

    public ArrayCodecBase(ElementCodec elementCodec) {
        TypeDescriptor element = elementCodec.getDescriptor();
        this.descriptor = new IndexedDescriptor() {
            @Override
            public TypeDescriptor getElementDescriptor(int index) {
                return element;
            }

            @Override
            public boolean isNullable() {
                return false;
            }
        };
    }

    public abstract int collectionSize(Object array);

    public abstract void readElement(ElementDecoder reader, int index, Object builder);

    public abstract Object toBuilder(Object array);

    public abstract Object empty();

    public abstract void writeContent(FieldVisitor writer, Object array, int count);
}
