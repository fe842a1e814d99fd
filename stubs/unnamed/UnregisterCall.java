package unnamed;

/** Stand-in for Play services' RemoteCall that unregisters a listener: accept(client, completion source). */
public interface UnregisterCall extends PairConsumer {
}
