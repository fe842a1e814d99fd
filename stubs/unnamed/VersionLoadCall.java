package unnamed;

/** Stand-in for the version load that the config service runs when Play services is there (obfuscated there): a DispatchedCall. */
public final class VersionLoadCall extends DispatchedCall {
    public VersionLoadCall(CallDispatcher dispatcher, CallRequest request) {
        super(dispatcher, request);
    }
}
