package unnamed;

/** Stand-in for the registry entry of a Phenotype flag store (a Play services internal). */
public final class StoreHandle {
    public final LocalFlagStore store;

    public StoreHandle(LocalFlagStore store) {
        this.store = store;
    }
}
