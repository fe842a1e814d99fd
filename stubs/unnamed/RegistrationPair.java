package unnamed;

/** Stand-in for the UnifiedPush connector's pair of registration secrets. */
public final class RegistrationPair {
    public final String first;
    public final String second;

    public RegistrationPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
