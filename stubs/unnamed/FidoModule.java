package unnamed;

/** Stand-in for Play services' fido module: its flag holder, which ExceptionConverter reads. */
public final class FidoModule {
    public static final TypedWrapper flags = new TypedWrapper(25);

    private FidoModule() {
    }
}
