package unnamed;

/**
 * Stand-in for the UnifiedPush connector's stored registration (not served).
 */
public final class lx {
    public final String distributor;
    public final String token;
    public final wj2 registration;

    public lx(String distributor, String token, wj2 registration) {
        this.distributor = distributor;
        this.token = token;
        this.registration = registration;
    }
}
