package unnamed;

/** Stand-in for a Phenotype flag store registered with the update listener (a Play services internal). */
public final class FlagStoreEntry {
}
