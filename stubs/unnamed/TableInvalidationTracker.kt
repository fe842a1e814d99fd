// Stand-in for Room's internal invalidation tracker parts, as BackgroundSuspendLambda's
// readVarCase uses them: observer counts per table, trigger sync, the flow of invalidated table
// ids and the collector that turns them into the observed table names.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

typealias InvalidationFlow = MutableSharedFlow<Set<Int>>

class TableInvalidationTracker(
    @JvmField val database: Any,
    tableCount: Int,
    private val syncTriggers: suspend () -> Unit,
) {
    @JvmField val observedTables: Any = ObservedTableCounter(tableCount)
    @JvmField val invalidationFlow: Any = MutableSharedFlow<Set<Int>>()

    suspend fun syncTriggers() = syncTriggers.invoke()
}

/** Observers per table; a change of whether a table is observed at all needs a trigger sync. */
class ObservedTableCounter(tableCount: Int) {
    private val counts = LongArray(tableCount)

    @Synchronized
    fun onObserverAdded(tableIds: IntArray): Boolean {
        var changed = false
        for (id in tableIds) if (counts[id]++ == 0L) changed = true
        return changed
    }

    @Synchronized
    fun onObserverRemoved(tableIds: IntArray): Boolean {
        var changed = false
        for (id in tableIds) if (--counts[id] == 0L) changed = true
        return changed
    }
}

/** The block that syncs [tracker]'s triggers. */
@Suppress("UNUSED_PARAMETER")
fun TriggerSyncTask(tracker: TableInvalidationTracker, completion: Any?, kind: Int): suspend CoroutineScope.() -> Unit =
    { tracker.syncTriggers() }

/**
 * Emits to [collector] the names of [tableNames] ([tableIds] their ids) that an invalidation
 * touched: all of them the first time, then only when one of them changed.
 */
class TableChangeCollector(
    private val previous: ValueRef,
    private val collector: FlowCollector<Any?>,
    private val tableNames: Array<String>,
    private val tableIds: IntArray,
) : FlowCollector<Set<Int>> {
    override suspend fun emit(value: Set<Int>) {
        val changed = tableIds.indices.filter { tableIds[it] in value }.map { tableNames[it] }.toSet()
        if (previous.element == null) {
            previous.element = changed
            collector.emit(tableNames.toSet())
        } else if (changed.isNotEmpty()) {
            previous.element = changed
            collector.emit(changed)
        }
    }
}
