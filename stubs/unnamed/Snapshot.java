package unnamed;

/** Stand-in for a Phenotype stored snapshot (a Play services internal): its config and status. */
public final class Snapshot {
    public final Object config;
    public final Object status;
    public boolean invalid;

    public Snapshot(ConfigSnapshot config, SnapshotStatus status) {
        this.config = config;
        this.status = status;
    }
}
