package unnamed;

/** Stand-in for Play services' RemoteCall that registers a listener: accept(client, completion source). */
public interface RegisterCall extends PairConsumer {
}
