package unnamed;

/** Stand-in for guava's AsyncFunction as the media3 copies use it: a value becomes a future. */
public interface Transform {
    Object apply(Object value);
}
