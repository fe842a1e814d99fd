package unnamed;

/** Stand-in for ActivityResultRegistry.CallbackAndContract (private in the served library): a registered contract and its callback. */
public final class RestorerEntry {
    public final ValueRestorer restorer;
    public final ResultListener listener;

    public RestorerEntry(ValueRestorer restorer, ResultListener listener) {
        this.restorer = restorer;
        this.listener = listener;
    }
}
