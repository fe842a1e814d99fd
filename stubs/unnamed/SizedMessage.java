package unnamed;

/** Stand-in for protobuf-lite's message size (the copies' name): the serialized size under a schema. */
public interface SizedMessage {
    int getSerializedSize(MessageSchema schema);
}
