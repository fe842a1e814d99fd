package unnamed;

/** Stand-in for a library's merged adapter factory: creates an Adapter over the factory's source. */
public interface AdapterFactory {
    Adapter createAdapter();
}
