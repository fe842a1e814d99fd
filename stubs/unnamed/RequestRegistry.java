package unnamed;

/** Stand-in for the registry whose message version the R8-merged ViewModelFactory's accept reads. */
public final class RequestRegistry {
    public static int version;

    private RequestRegistry() {
    }
}
