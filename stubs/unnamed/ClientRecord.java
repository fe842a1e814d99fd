package unnamed;

/** Stand-in for MediaBrowserServiceCompat's connection record (internal): the client's messenger. */
public final class ClientRecord {
    public Object messenger;
}
