package unnamed;

/** Stand-in for GeckoView's process-manager binder handed to a child (the engine is not served). */
public final class ProcessManagerStub {
    public final org.mozilla.gecko.process.c connection;

    public ProcessManagerStub(org.mozilla.gecko.process.c connection) {
        this.connection = connection;
    }
}
