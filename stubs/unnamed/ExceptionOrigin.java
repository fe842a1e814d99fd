package unnamed;

/** Stand-in for the type of the object that WrappedException2 keeps as the origin of its cause (its library is not known; the copy reads no member of it). */
public interface ExceptionOrigin {
}
