package unnamed;

/** Stand-in for one of WorkManager's Room entities, written by StoredItemDao's insert adapter. */
public final class StoredItem {
}
