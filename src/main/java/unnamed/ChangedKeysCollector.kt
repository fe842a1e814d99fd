/*
 * Turns a stream of integer snapshots into sets of changed keys, keeping the last snapshot in a
 * shared reference between emissions.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** Forwards only the keys whose tracked value changed since the previous snapshot. */
internal class ChangedKeysCollector(
    private val state: Ref.ObjectRef<IntArray?>,
    private val delegate: FlowCollector<Set<String>>,
    private val keys: Array<out String>,
    private val indices: IntArray
) : FlowCollector<IntArray> {
    override suspend fun emit(changed: IntArray) {
        val previous = state.element
        // The first snapshot has nothing to compare with, so every key is reported.
        if (previous == null) {
            delegate.emit(keys.toSet())
        } else {
            val changedKeys = ArrayList<String>()
            keys.forEachIndexed { i, key ->
                if (checkNotNull(state.element)[indices[i]] != changed[indices[i]]) {
                    changedKeys += key
                }
            }
            if (changedKeys.isNotEmpty()) delegate.emit(changedKeys.toSet())
        }
        state.element = changed
    }
}
