package unnamed;

/**
 * Stand-in for one of WorkManager's generated Room DAOs (its internals are not served in this
 * form): the insert adapter that writes a record (StoredRecord) into the work database.
 */
public final class StoredRecordDao {
    public final androidx.room.EntityInsertAdapter insertAdapter;

    public StoredRecordDao(androidx.room.EntityInsertAdapter insertAdapter) {
        this.insertAdapter = insertAdapter;
    }
}
