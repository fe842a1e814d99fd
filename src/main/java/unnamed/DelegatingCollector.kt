/*
 * Two flow collectors wrap a downstream collector. One re-emits each value inside a fixed
 * coroutine context without dispatching. The other ignores the contents of each received set, runs
 * a Room database operation and emits that result downstream. The file-level suppression allows
 * calls into kotlinx.coroutines internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

/** Forwards each value to [downstream] inside [emitContext] without dispatching. */
internal class DelegatingCollector<T>(
    downstream: FlowCollector<T>,
    private val emitContext: CoroutineContext,
) : FlowCollector<T> {
    /**
     * Thread-context elements are computed once at construction, so every emit reuses them instead
     * of deriving them from emitContext again.
     */
    private val context = threadContextElements(emitContext)
    private val emitRef: suspend (T) -> Unit = { downstream.emit(it) }

    override suspend fun emit(value: T) {
        withContextUndispatched(emitContext, value, context, emitRef)
    }
}

/** For every received set, runs [post] against [store] and emits the result downstream. */
internal class InterceptingCollector(
    private val downstream: FlowCollector<Any?>,
    private val store: androidx.room.RoomDatabase,
    private val post: (androidx.sqlite.SQLiteConnection) -> Any?,
) : FlowCollector<Set<*>> {
    override suspend fun emit(value: Set<*>) {
        // The database call completes before emitting, so downstream gets exactly one result per
        // received set, in arrival order.
        val l1 = androidx.room.util.performSuspending(store, true, false, post)
        downstream.emit(l1)
    }
}
