package unnamed;

/** Stand-in for a serialization library's serializer: its descriptor, and the writing of a value to an encoder. */
public interface ValueSerializer {
    TypeDescriptor getDescriptor();

    void serialize(ValueEncoder encoder, Object value);
}
