package unnamed;

/**
 * Scope backed by the given context.
 */
public final class CoroutineScopeHolder implements n00
{
    public CoroutineScopeHolder(final ScopeContext scope)
    {
        this.scope = scope;
    }

    public final ScopeContext scope;

    @Override
    public final java.lang.String toString()
    {
        return "CoroutineScope(coroutineContext=" + scope + ")";
    }

    /**
     * Returns the same context given at construction. toString prints that context too.
     */
    @Override
    public final ScopeContext u()
    {
        return scope;
    }
}
