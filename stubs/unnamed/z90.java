package unnamed;

/**
 * Stand-in for the UnifiedPush connector's distributor record (not served).
 */
public final class z90 {
    public String a;
}
