package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stand-in for kotlinx.coroutines' catch collector (internal there): hands each value downstream
 * and keeps in [error] what the downstream threw.
 */
class Collector(private val downstream: FlowCollector<Any?>, private val error: ValueHolder) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            downstream.emit(value)
        } catch (e: Throwable) {
            error.value = e
            throw e
        }
    }
}
