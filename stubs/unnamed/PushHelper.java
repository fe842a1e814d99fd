package unnamed;

/**
 * Stand-in for the UnifiedPush connector's state holder (not served): only its instance is read.
 */
public final class PushHelper {
    public static final PushState STATE = new PushState();
}
