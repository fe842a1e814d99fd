package unnamed;

/** Stand-in for a serialization library's descriptor of a type, as BaseEncoder reads it. */
public interface TypeDescriptor {
    boolean isNullable();
}
