package unnamed;

/**
 * Stand-in for one of WorkManager's generated Room DAOs (its internals are not served in this
 * form): the insert adapter that writes an entry (StoredEntry) into the work database.
 */
public final class StoredEntryDao {
    public final androidx.room.EntityInsertAdapter insertAdapter;

    public StoredEntryDao(androidx.room.EntityInsertAdapter insertAdapter) {
        this.insertAdapter = insertAdapter;
    }
}
