package unnamed;

/** Stand-in for WorkManager's constraint listener holder: the tracker it listens to. */
public final class ReceiverHolder {
    public final ReceiverManager manager;

    public ReceiverHolder(ReceiverManager manager) {
        this.manager = manager;
    }
}
