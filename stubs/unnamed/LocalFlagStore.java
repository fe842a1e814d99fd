package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Phenotype's local flag store (a Play services internal): the registry of stores by
 * package, its snapshot, expiry and version counter.
 */
public final class LocalFlagStore {
    /** Holds a ConcurrentHashMap of StoreHandle by package name. */
    public static final TypedWrapper REGISTRY = new TypedWrapper(new java.util.concurrent.ConcurrentHashMap<String, StoreHandle>());
    public final PhenotypeContext context;
    public final String packageName;
    public final boolean fileBacked;
    public volatile Snapshot snapshot;
    public final Expiry expiry = new Expiry();
    public final Counters counters = new Counters();

    public LocalFlagStore(PhenotypeContext context, String packageName, boolean fileBacked) {
        this.context = context;
        this.packageName = packageName;
        this.fileBacked = fileBacked;
    }

    /** When the snapshot was taken and how long it holds. */
    public static final class Expiry {
        public long expiresAt = Long.MAX_VALUE;

        public boolean hasExpired() {
            return System.currentTimeMillis() >= expiresAt;
        }
    }

    /** The version counter bumped when the snapshot changes. */
    public static final class Counters {
        public final Object version = new AtomicInteger();
    }
}
