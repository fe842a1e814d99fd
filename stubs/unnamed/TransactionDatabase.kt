// Stand-in for Room's internal suspending-transaction parts, as BackgroundSuspendLambda's
// runSerialCase and readVarCase use them: the database's transaction thread-local and
// coroutine context, the transaction element and the thread-local context element.
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asContextElement

open class TransactionDatabase(@JvmField val coroutineContext: CoroutineContext = Dispatchers.IO) {
    /** Set while a suspending transaction runs on the thread. */
    @JvmField val suspendingTransactionContext = ThreadLocal<Any?>()
}

/** The context a database's queries run in. */
fun databaseCoroutineContext(database: TransactionDatabase): CoroutineContext = database.coroutineContext

/** Marks a coroutine context as inside a transaction, on [transactionDispatcher]. */
class TransactionContextElement(@JvmField val transactionDispatcher: ContinuationInterceptor) :
    AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<TransactionContextElement> {
        /** The key under the name SuspendBlock.kt reads. */
        @JvmField val KEY: CoroutineContext.Key<TransactionContextElement> = Key
    }
}

/** Sets [threadLocal] to [value] on every thread the coroutine runs on. */
fun ThreadLocalContextElement(value: Any?, threadLocal: ThreadLocal<Any?>): CoroutineContext =
    threadLocal.asContextElement(value)
