package unnamed;

/** Stand-in for the module that ParcelableBinderWriter builds a provider from (obfuscated there): the provider it delegates to. */
public class WorkContinuation {
    public Object delegateProvider;
}
