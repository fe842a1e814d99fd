package unnamed;

/** Stand-in for a provider that builds its delegate's value once and then keeps it (Dagger's DoubleCheck, obfuscated there). */
public final class WrappedProvider implements ResultProvider {
    private final ResultProvider delegate;
    private volatile Object value;
    private volatile boolean built;

    public WrappedProvider(ResultProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object buildResult() {
        if (!built) {
            synchronized (this) {
                if (!built) {
                    value = delegate.buildResult();
                    built = true;
                }
            }
        }
        return value;
    }
}
