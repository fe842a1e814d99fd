package unnamed;

/**
 * Stand-in for a serialization library's serializer: its descriptor, and the writing of a value to an encoder.
 * Also Flogger's MetadataKey (not served in this form) as FieldSerializer extends it and PropertyMap keys on it:
 * the key's name, its value type, whether it repeats, and the writing of its values to a ValueWriter.
 */
public abstract class ValueSerializer<T> {
    public final String name;
    public final Class<? extends T> type;
    public final boolean multiple;

    /** A metadata key named [name] for values of [type]; [multiple] where it may be given several values ([custom] is not kept). */
    public ValueSerializer(String name, Class<? extends T> type, boolean multiple, boolean custom) {
        this.name = name;
        this.type = type;
        this.multiple = multiple;
    }

    /** The serializer's descriptor; a metadata key is no serializer and has none. */
    public TypeDescriptor getDescriptor() {
        throw new UnsupportedOperationException("metadata key " + name + " is no serializer");
    }

    /** Writes [value] to [encoder]; a metadata key is no serializer and writes through writeEntries instead. */
    public void serialize(ValueEncoder encoder, Object value) {
        throw new UnsupportedOperationException("metadata key " + name + " is no serializer");
    }

    /** Writes [value] under the key's name. */
    public void writeEntries(T value, ValueWriter writer) {
        writer.write(name, value);
    }

    /** Writes each of [values] in turn, as writeEntries writes one. */
    public void writeValues(java.util.Iterator<T> values, ValueWriter writer) {
        while (values.hasNext()) {
            writeEntries(values.next(), writer);
        }
    }
}
