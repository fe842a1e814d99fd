package unnamed;

/** Stand-in for a serialization library's writer of one nested message (FieldVisitor.beginMessage). */
public interface ValueWriter {
}
