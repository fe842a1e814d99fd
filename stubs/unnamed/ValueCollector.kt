// The flow collector of kotlinx.coroutines, under the name the library copies give it.
package unnamed

typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
