package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// placeholder until pushwork lands
class SuspendWorkTask : Continuation<Any?> {
    override val context: CoroutineContext
        get() = throw UnsupportedOperationException("placeholder")

    override fun resumeWith(result: Result<Any?>): Unit = throw UnsupportedOperationException("placeholder")
}
