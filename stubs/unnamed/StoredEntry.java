package unnamed;

/** Stand-in for one of WorkManager's Room entities, written by StoredEntryDao's insert adapter. */
public final class StoredEntry {
}
