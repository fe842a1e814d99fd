/*
 * Suspends until the deferred completes and returns its value, rethrowing any failure.
 */
package unnamed

internal suspend fun refreshCoroutine(source: kotlinx.coroutines.CompletableDeferred<*>): Any? {
    return source.await()
}
