package unnamed;

/** Stand-in for a serialization library's output that FieldVisitor's numeric writers write to. */
public interface FieldOutput {
}
