package unnamed;

/** Stand-in for the resolver type ChoiceResolver wraps: a value from a scope, a state and flags. */
public interface ValueResolver {
    Object resolve(ResolveScope scope, ResolveState state, int flags);
}
