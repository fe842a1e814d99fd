package unnamed;

/** Stand-in for one of WorkManager's Room entities, written by StoredRecordDao's insert adapter. */
public final class StoredRecord {
}
