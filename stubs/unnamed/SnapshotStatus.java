package unnamed;

/** Stand-in for a Phenotype snapshot's status (a Play services internal): 3 is stale. */
public final class SnapshotStatus {
    public final int code;
    public final int source;
    public final boolean committed;

    public SnapshotStatus(int code, int source, boolean committed) {
        this.code = code;
        this.source = source;
        this.committed = committed;
    }
}
