package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// placeholder until pushwork lands (mainrow's placeholder of the same file holds the Continuation side)
class SuspendWorkTask(first: Any?, second: Any?, third: Any?, completion: Any?, kind: Int) :
    Continuation<Any?>, Function2<Any?, Any?, Any?> {
    override val context: CoroutineContext
        get() = throw UnsupportedOperationException("placeholder")

    override fun resumeWith(result: Result<Any?>): Unit = throw UnsupportedOperationException("placeholder")

    override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException("placeholder")
}
