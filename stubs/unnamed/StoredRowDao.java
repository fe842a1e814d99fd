package unnamed;

/**
 * Stand-in for one of WorkManager's generated Room DAOs (its internals are not served in this
 * form): the insert adapter that writes a row (StoredRow) into the work database.
 */
public final class StoredRowDao {
    public final androidx.room.EntityInsertAdapter insertAdapter;

    public StoredRowDao(androidx.room.EntityInsertAdapter insertAdapter) {
        this.insertAdapter = insertAdapter;
    }
}
