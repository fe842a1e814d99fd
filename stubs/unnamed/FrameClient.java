package unnamed;

/** Stand-in for a Play services frame API client (not served): its bound service. */
public class FrameClient {
    public Object service;

    public Object getService() {
        return service;
    }
}
