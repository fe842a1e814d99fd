package unnamed;

/** Stand-in for Phenotype's task that takes a stored snapshot into a flag store (a Play services internal). */
public final class SnapshotUpdateTask implements Runnable {
    public final LocalFlagStore store;
    public final int kind;

    public SnapshotUpdateTask(LocalFlagStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("Phenotype snapshot storage is not served");
    }
}
