package unnamed;

/**
 * Stand-in for a serialization library's encoder, as BaseEncoder implements it: primitive values,
 * elements of a structure by index, and nested structures. A serializable value is written by its
 * serializer.
 */
public interface ValueEncoder {
    void encodeBoolean(boolean value);
    void encodeByte(byte value);
    void encodeChar(char value);
    void encodeShort(short value);
    void encodeInt(int value);
    void encodeLong(long value);
    void encodeFloat(float value);
    void encodeDouble(double value);
    void encodeString(String value);
    void encodeNull();
    void encodeNotNullMark();
    ValueEncoder encodeInline(TypeDescriptor descriptor);
    FieldVisitor beginStructure(TypeDescriptor descriptor);
    void endStructure(TypeDescriptor descriptor);
    void encodeBooleanElement(TypeDescriptor descriptor, int index, boolean value);
    void encodeByteElement(IndexedDescriptor descriptor, int index, byte value);
    void encodeCharElement(IndexedDescriptor descriptor, int index, char value);
    void encodeShortElement(IndexedDescriptor descriptor, int index, short value);
    void encodeIntElement(int index, int value, TypeDescriptor descriptor);
    void encodeLongElement(IndexedDescriptor descriptor, int index, long value);
    void encodeFloatElement(IndexedDescriptor descriptor, int index, float value);
    void encodeDoubleElement(IndexedDescriptor descriptor, int index, double value);
    void encodeStringElement(TypeDescriptor descriptor, int index, String value);
    ValueEncoder encodeInlineElement(IndexedDescriptor descriptor, int index);
    void encodeSerializableElement(TypeDescriptor descriptor, int index, ValueSerializer serializer, Object value);
    void encodeNullableSerializableElement(TypeDescriptor descriptor, int index, ValueSerializer serializer, Object value);

    default void encodeSerializableValue(ValueSerializer serializer, Object value) {
        serializer.serialize(this, value);
    }
}
