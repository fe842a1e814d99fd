package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A suspend block as a class: [invokeSuspend] is its body. It is the block that
 * kotlinx.coroutines' launch takes (a suspend function of the scope), so Java code launches it too.
 */
abstract class ExecuteCoroutine : Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    abstract suspend fun invokeSuspend(): Any?

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        val body: suspend () -> Any? = { invokeSuspend() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
