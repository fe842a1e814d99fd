package unnamed;

/** Stand-in for Phenotype's snapshot file storage (a Play services internal, not served). */
public final class SnapshotStorage {
    public final Backend backend;

    public SnapshotStorage(Backend backend) {
        this.backend = backend;
    }

    /** The chained future of a storage read. */
    public static ChainedFuture wrap(Object read) {
        return (ChainedFuture) read;
    }

    /** Reads a stored snapshot by its token. */
    public interface Backend {
        Object read(String token);
    }
}
