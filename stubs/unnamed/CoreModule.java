package unnamed;

/** Stand-in for Play services' core module: its flag holder, which ExceptionConverter reads. */
public final class CoreModule {
    public static final TypedWrapper flags = new TypedWrapper(25);

    private CoreModule() {
    }
}
