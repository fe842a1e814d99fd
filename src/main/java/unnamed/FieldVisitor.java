package unnamed;

/**
 * Receives a structure's fields during serialization. Parameter order varies: some writers take
 * output first, others descriptor first.
 */
public interface FieldVisitor
{
    /**
     * Tells whether fields of the given descriptor are written; all are written by default.
     */
    default boolean shouldWrite(final ElementDescriptor descriptor)
    {
        return true;
    }

    ValueWriter beginMessage(FieldOutput output, int descriptor);

    void beginStructure(ElementDescriptor descriptor);
    void writeByte(FieldOutput output, int descriptor, byte value);
    void writeChar(FieldOutput output, int descriptor, char value);
    void writeShort(FieldOutput output, int descriptor, short value);
    /**
     * Unlike the other numeric writers, this takes index and value first and the descriptor last.
     */
    void writeInt(int index, int value, ElementDescriptor descriptor);
    void writeLong(FieldOutput output, int descriptor, long value);
    void writeFloat(FieldOutput output, int descriptor, float value);
    void writeDouble(FieldOutput output, int descriptor, double value);
    /**
     * Boolean, string, group and message writers take the descriptor first.
     */
    void writeBoolean(ElementDescriptor descriptor, int i, boolean z);
    void writeString(ElementDescriptor descriptor, int i, String str);
    void writeGroup(ElementDescriptor descriptor, int i, ValueSerializer mapper, Object content);
    void writeMessage(ElementDescriptor descriptor, int i, ValueSerializer mapper, Object content);

    /** One long element of a structure (the primitive array codecs write their elements with it). */
    void encodeLongElement(IndexedDescriptor descriptor, int index, long value);
}
