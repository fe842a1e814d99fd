package unnamed;

/**
 * Stand-in for one of WorkManager's generated Room DAOs (its internals are not served in this
 * form): the insert adapter that writes an item (StoredItem) into the work database.
 */
public final class StoredItemDao {
    public final androidx.room.EntityInsertAdapter insertAdapter;

    public StoredItemDao(androidx.room.EntityInsertAdapter insertAdapter) {
        this.insertAdapter = insertAdapter;
    }
}
