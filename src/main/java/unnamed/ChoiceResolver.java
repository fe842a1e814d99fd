/*
 * For any mode other than 0, resolves a value by handing the scope, state and flags to
 * ResolverSupport.resolveWith, together with the wrapped delegate resolver and a task built from
 * the stored mode.
 */
package unnamed;

public final class ChoiceResolver implements ValueResolver {
    public final int mode;
    public final ValueResolver delegate;

    public ChoiceResolver(ValueResolver resolver, int mode) {
        this.mode = mode;
        this.delegate = resolver;
    }

    @Override // unnamed.ValueResolver
    public final Object resolve(ResolveScope scope, ResolveState state, int flags) {
        int mode = this.mode;
        ValueResolver resolver = this.delegate;
        switch (mode) {
            default:
                // The SessionTask carries the same scope, flags, state and mode that were passed
                // in.
                return ResolverSupport.resolveWith(scope, state, flags, resolver, new SessionTask(scope, flags, state, mode));
            case 0:
                if (scope == null) {
                    ResolverSupport.resolveWith(null, state, flags, resolver, new MultiCallback(flags, 4, state));
                    throw null;
                }
                throw new ClassCastException();
        }
    }
}
