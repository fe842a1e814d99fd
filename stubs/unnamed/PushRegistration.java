package unnamed;

/** Stand-in for the UnifiedPush connector's registration: its connection and the pair of secrets it carries. */
public final class PushRegistration {
    public final PushConnection connection;
    public final String first;
    public final String second;

    public PushRegistration(PushConnection connection, String first, String second) {
        this.connection = connection;
        this.first = first;
        this.second = second;
    }
}
