package unnamed;

/** Stand-in for the argument of AnimatedProperty's second constructor, which ignores it (a width property). */
public final class ye0 {
}
