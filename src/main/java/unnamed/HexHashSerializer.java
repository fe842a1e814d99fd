/*
 * Serializes any value by writing its hashCode through the writer in hex form, using the format
 * held by the base class.
 */
package unnamed;

public final class HexHashSerializer extends HashSerializerBase {
    @Override
    public final void writeValue(ValueWriter writer, Object value) {
        final int v = value.hashCode();
        writer.write(v, HashFormat.HEX, format);
    }

    public HexHashSerializer(SerializerConfig array, int type) {
        super(array, type);
    }
}
