package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Stand-in for kotlinx.coroutines' cancellable flow (internal there): checks for cancellation before each value. */
class CancellableFlowSource<T>(private val upstream: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect {
            currentCoroutineContext().ensureActive()
            collector.emit(it)
        }
    }
}
