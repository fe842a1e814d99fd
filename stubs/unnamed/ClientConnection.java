package unnamed;

/** Stand-in for a service's connection to one client: the service and the client. */
public final class ClientConnection {
    public final Service service;
    public final ClientCallbacks client;

    public ClientConnection(Service service, ClientCallbacks client) {
        this.service = service;
        this.client = client;
    }

    public static final class Service {
        public final ClientRegistry clients = new ClientRegistry();
    }
}
