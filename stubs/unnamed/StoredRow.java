package unnamed;

/** Stand-in for one of WorkManager's Room entities, written by StoredRowDao's insert adapter. */
public final class StoredRow {
}
