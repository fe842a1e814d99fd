package unnamed;

/** Stand-in for one WorkManager constraint listener, kept in a ReceiverManager's set. */
public final class ReceiverEntry {
}
