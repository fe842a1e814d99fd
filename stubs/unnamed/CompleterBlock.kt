package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Stand-in for androidx.concurrent's suspend-to-future block: runs [block] and completes [completer] with its outcome. */
class CompleterBlock(
    private val block: Function2<*, *, *>,
    private val completer: FutureCompleter,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        try {
            completer.set((block as suspend (CoroutineScope) -> Any?).invoke(scope))
        } catch (failure: Throwable) {
            completer.setException(failure)
        }
}
