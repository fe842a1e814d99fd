package unnamed;

/**
 * Stand-in for a serialization library's descriptor of one structure, as FieldVisitor's writers take it and
 * the JSON internals call it (function-style members, answered by the descriptors that have them).
 */
public interface ElementDescriptor {

    default Object kind() {
        throw new UnsupportedOperationException("no kind");
    }

    default ElementDescriptor elementDescriptor(int index) {
        throw new UnsupportedOperationException("no elements");
    }

    default String serialName() {
        throw new UnsupportedOperationException("no name");
    }

    default boolean isInline() {
        return false;
    }
}
