/*
 * Serializes long arrays element by element on top of ArrayCodecBase, using a growable
 * LongArrayBuilder while decoding. toBuilder seeds a builder from an existing array, readElement
 * appends one decoded value to it, and writeContent encodes the first count elements in index
 * order.
 */
package unnamed;

public final class LongArrayCodec extends ArrayCodecBase {
    public static final LongArrayCodec INSTANCE = new LongArrayCodec(LongElementCodec.SERIALIZER);

    public LongArrayCodec(ElementCodec codec) {
        super(codec);
    }

    @Override
    public final int collectionSize(Object object) {
        long[] array = (long[])object;
        array.getClass();
        return array.length;
    }

    @Override
    public final void readElement(ElementDecoder reader, int index, Object builder) {
        LongArrayBuilder longBuilder = (LongArrayBuilder)builder;
        longBuilder.getClass();
        long value = reader.decodeLongElement(descriptor, index);
        // Capacity is ensured before the write so the current position is always a valid free
        // slot; the post-increment stores at the old position, so position 3 writes buffer[3] and
        // becomes 4.
        ArrayBuilderBase.ensureDefaultCapacity(longBuilder);
        long[] buffer = longBuilder.buffer;
        int currentSize = longBuilder.position++;
        buffer[currentSize] = value;
    }

    @Override
    public final Object toBuilder(Object array) {
        long[] longArray = (long[])array;
        longArray.getClass();
        LongArrayBuilder builder = new LongArrayBuilder();
        // The builder takes the array as its buffer with position at its end, so later reads
        // append after the existing elements; capacity 10 is then ensured.
        builder.buffer = longArray;
        builder.position = longArray.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new long[0];
    }

    @Override
    public final void writeContent(FieldVisitor writer, Object array, int count) {
        long[] longArray = (long[])array;
        writer.getClass();
        longArray.getClass();

        // count may be less than the array length; elements past it are not written.
        for(int i = 0; i < count; ++i) {
            writer.encodeLongElement(descriptor, i, longArray[i]);
        }
    }
}
