// Stand-ins for kotlinx.coroutines and lifecycle internals under the names that the library
// copy in SuspendWorkTask.kt gives them: a deferred completed with a job state (a value or a
// FailedState), a suspending value source, and the owner of a lifecycle state that a block runs in.
package unnamed

import androidx.lifecycle.withStateAtLeast
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.emitAll

class DeferredResult(@JvmField val deferred: CompletableDeferred<Any?> = CompletableDeferred()) {
    fun completeWithState(state: Any?): Boolean =
        if (state is FailedState) deferred.completeExceptionally(state.cause) else deferred.complete(state)
}

fun interface ValueSource {
    suspend fun load(): Any?
}

/** Runs [block] once [owner]'s lifecycle is at least its state. */
suspend fun runInState(owner: StateOwner, scope: CoroutineScope, block: suspend (CoroutineScope) -> Any?): Any? {
    owner.lifecycle.withStateAtLeast(owner.minState) {}
    return block(scope)
}

object ChannelFlowHelper {
    /** Emits every element of [channel]; with [consume] the channel is cancelled when this ends. */
    suspend fun collectInto(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, channel: kotlinx.coroutines.channels.ReceiveChannel<Any?>, consume: Boolean) {
        if (consume) {
            collector.emitAll(channel)
        } else {
            for (element in channel) collector.emit(element)
        }
    }
}
