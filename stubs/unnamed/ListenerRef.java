package unnamed;

/** Stand-in for a listener holder of Play services (ListenerHolder, internal): the listener, or null once cleared. */
public final class ListenerRef {
    public volatile Object listener;
    /** The key it is registered under (a HolderKey), or null once cleared. */
    public volatile Object key;
}
