package unnamed;

/** Stand-in for a serialization library's descriptor of a structure whose elements are found by index. */
public interface IndexedDescriptor extends TypeDescriptor {
    TypeDescriptor getElementDescriptor(int index);
}
