/*
 * Coroutine scope whose context is the one given at construction; getCoroutineContext returns that
 * same object and toString embeds it as "CoroutineScope(coroutineContext=...)".
 */
package unnamed;

/**
 * Scope backed by the given context.
 */
public final class CoroutineScopeHolder implements kotlinx.coroutines.CoroutineScope
{
    public CoroutineScopeHolder(final kotlin.coroutines.CoroutineContext scope)
    {
        this.scope = scope;
    }

    public final kotlin.coroutines.CoroutineContext scope;

    @Override
    public final java.lang.String toString()
    {
        return "CoroutineScope(coroutineContext=" + scope + ")";
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext()
    {
        return scope;
    }
}
