package unnamed;

/** Stand-in for a Play services connection API client (not served): its bound service. */
public class ConnectionClient {
    public Object service;

    public Object getService() {
        return service;
    }
}
