package unnamed;

/** Stand-in for the resolver type ChoiceResolver wraps: a value from a scope, a state and flags (merged implementers that are not this resolver keep the default). */
public interface ValueResolver {
    default Object resolve(ResolveScope scope, ResolveState state, int flags) {
        throw new UnsupportedOperationException("not this resolver");
    }
}
