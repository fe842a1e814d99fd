package unnamed;

/**
 * Stand-in for the UnifiedPush connector's store owner (not served).
 */
public final class c20 {
    public z10 l;
}
