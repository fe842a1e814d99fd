package unnamed;

/** Stand-in for media3 Rating (no member is called). */
public final class Rating {
}
