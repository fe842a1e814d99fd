package unnamed;

/** Stand-in for Flogger's Parameter (not served) as HexHashSerializer extends it: its format options and index, and the value it writes. */
public abstract class HashSerializerBase {
    public final SerializerConfig format;
    public final int index;

    public HashSerializerBase(SerializerConfig format, int index) {
        this.format = format;
        this.index = index;
    }

    public abstract void writeValue(ValueWriter writer, Object value);
}
