package unnamed;

/**
 * Stand-in for the UnifiedPush connector's registration record (not served).
 */
public final class wj2 {
    public final String instance;
    public final String message;
    public final String vapid;

    public wj2(String instance, String message, String vapid) {
        this.instance = instance;
        this.message = message;
        this.vapid = vapid;
    }
}
