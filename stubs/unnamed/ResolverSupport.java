package unnamed;

/** Stand-in for ChoiceResolver's helper: hands the task to the state, then resolves through the delegate. */
public final class ResolverSupport {
    private ResolverSupport() {
    }

    public static Object resolveWith(ResolveScope scope, ResolveState state, int flags, ValueResolver resolver, Object task) {
        if (state != null) {
            state.tasks.add(task);
        }
        return resolver.resolve(scope, state, flags);
    }
}
