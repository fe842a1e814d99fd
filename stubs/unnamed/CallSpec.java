package unnamed;

/**
 * Stand-in for the spec of one Play services API call (its builder and the register/unregister
 * methods, obfuscated there): the remote calls, the listener holder, the request body, the features
 * it needs and whether a failure may be resolved by the user.
 */
public class CallSpec {
    public Object calls;
    public Object holder;
    public Object body;
    public ApiFlag[] features;
    public boolean autoResolvable = true;

    public static CallSpec create() {
        return new CallSpec();
    }

    /** A copy of this spec, for one call. */
    public CallSpec build() {
        CallSpec spec = new CallSpec();
        spec.calls = calls;
        spec.holder = holder;
        spec.body = body;
        spec.features = features;
        spec.autoResolvable = autoResolvable;
        return spec;
    }
}
