package unnamed;

/** Stand-in for a Play services API descriptor (obfuscated there): the id the copies read. */
public final class ServiceClientApi {
    public static int apiId;

    private ServiceClientApi() {
    }
}
