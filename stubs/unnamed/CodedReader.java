package unnamed;

/** Stand-in for protobuf-lite's package-private field Reader, the input that a Schema merges a message from (no member is called by the copies). */
public interface CodedReader {
}
