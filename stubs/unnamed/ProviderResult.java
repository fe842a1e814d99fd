package unnamed;

/** Stand-in for the provider that ParcelableBinderWriter's buildResult hands out (obfuscated there): it asks the provider it was given. */
public final class ProviderResult implements ResultProvider {
    public final ResultProvider provider;

    public ProviderResult(ResultProvider provider) {
        this.provider = provider;
    }

    @Override
    public Object buildResult() {
        return provider.buildResult();
    }
}
