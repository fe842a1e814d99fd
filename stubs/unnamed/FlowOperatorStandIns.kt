// Stand-ins for kotlinx.coroutines' flow operator internals (internal in the served
// kotlinx-coroutines-core 1.9.0) and Room's table-name matching, under the names the library copy
// ChainedSuspendOperation gives them: the collector it implements, the abort that ends a
// collection at its first match, the action run on each value, and the names a pattern matches.
package unnamed

import java.util.concurrent.CancellationException

/** A collector: each value is handed to run. */
fun interface SuspendOperation {
    suspend fun run(arg: Any?): Any?
}

/** Ends a collection from inside it; owner is the collector that threw it. */
class SuspendAbort(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

fun interface SuspendAction {
    suspend fun invoke(arg: Any?): Any?
}

/** The names gathered while matching. */
class StringList : ArrayList<String>()

object StringMatcher {
    /** Table names match whatever their case. */
    @JvmStatic
    fun matches(pattern: String, name: String): Boolean = pattern.equals(name, ignoreCase = true)
}
