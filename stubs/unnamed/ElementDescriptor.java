package unnamed;

/** Stand-in for a serialization library's descriptor of one structure, as FieldVisitor's writers take it. */
public interface ElementDescriptor {
}
