package unnamed;

/** Stand-in for the UnifiedPush connector's registration store: the database it writes to. */
public final class RegistrationStore {
    public final PushDatabaseHelper helper;

    public RegistrationStore(PushDatabaseHelper helper) {
        this.helper = helper;
    }
}
