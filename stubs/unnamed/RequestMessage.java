package unnamed;

/** Stand-in for a Play services request message (protobuf-lite, obfuscated there). */
public interface RequestMessage extends ProtoMessage {
}
