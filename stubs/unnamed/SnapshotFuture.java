package unnamed;

import java.util.concurrent.Future;

/** Stand-in for the future of a Phenotype snapshot fetch (a Play services internal). */
public interface SnapshotFuture extends Future<Object> {
}
