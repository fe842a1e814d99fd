package unnamed;

/** Stand-in for the factory of a Play services listener call's request (obfuscated there). */
public final class RequestFactory {
    private RequestFactory() {
    }

    public static ParcelableRequest createRequest() {
        return new ParcelableRequest();
    }
}
