package unnamed;

/**
 * Holds one AsyncAdapter; the reference is final and set once.
 */
public final class ProviderHolder {
    public final AsyncAdapter provider;

    public ProviderHolder(AsyncAdapter asyncAdapter) {
        this.provider = asyncAdapter;
    }
}
