package unnamed;

/** Stand-in for the adapter type that AdapterFactory creates (no member is called). */
public interface Adapter {
}
