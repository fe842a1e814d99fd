package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.mozilla.geckoview.GeckoSession

// The names SuspendBlock.kt gives served library classes (WorkManager's logger and constraint
// states, kotlinx.coroutines' flows and scope, GeckoView's content permission), pointed at them.
typealias WorkLogger = androidx.work.Logger
typealias ConstraintsUnmet = androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet
typealias ConstraintsMet = androidx.work.impl.constraints.ConstraintsState.ConstraintsMet
typealias SourceCollector = FlowCollector<Any?>
typealias ValueCollector = FlowCollector<Any?>
typealias SourceFlow = Flow<Any?>
typealias BlockArgument = CoroutineScope
typealias TaskScope = CoroutineScope
typealias ContentPermissionHolder = GeckoSession.PermissionDelegate.ContentPermission

/**
 * Stand-ins for WorkManager's constraint tracking internals of the shrunk build (the served
 * work-runtime keeps them internal or shapes them otherwise): the log tags, the producer a
 * tracker's states go to, a tracker with its shared state, and the listener a flow adds to it.
 */
object ConstraintTrackerLog {
    @JvmField val TAG: String = androidx.work.Logger.tagWithPrefix("ConstraintTracker")
}

object ReceiverTrackerLog {
    @JvmField val TAG: String = androidx.work.Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
}

object NetworkConstraintLog {
    @JvmField val TAG: String = androidx.work.Logger.tagWithPrefix("NetworkRequestConstraintController")
}

/** A callback flow's producer: states go to its channel; awaitClose runs the block once the flow is closed. */
class Emitter(private val producer: ProducerScope<Any?>) {
    fun emit(value: Any?) {
        producer.trySend(value)
    }

    suspend fun awaitClose(block: () -> Unit) = producer.awaitClose(block)
}

/** The state that all listeners of one tracker share: a broadcast receiver registered while any listens. */
abstract class TrackerState(@JvmField val context: Context) {
    @JvmField val lock = Any()
    @JvmField val listeners = LinkedHashSet<Any>()
    @JvmField var current: Any? = null
    abstract val receiver: BroadcastReceiver
    abstract fun compute(): Any?
    abstract fun filter(): IntentFilter

    open fun onReset() {
        context.unregisterReceiver(receiver)
    }
}

/** A constraint over a tracker's state: [matches] tells a state that leaves it unmet, [count] the reason then given. */
abstract class WorkTracker(@JvmField val state: TrackerState) {
    abstract fun matches(value: Any?): Boolean
    abstract fun count(): Int
}

/**
 * The two listeners the copies name ConstraintListener: what a flow over [tracker] adds to its listeners
 * (each change goes to [emitter]), and the listener of a work item's combined constraint state (the served
 * OnConstraintsStateChangedListener takes a WorkSpec; SuspendWorkTask.kt's copy hands it its own work item).
 */
open class ConstraintListener(private val tracker: WorkTracker? = null, private val emitter: Emitter? = null) {
    fun onChanged(value: Any?) {
        emitter!!.emit(if (tracker!!.matches(value)) ConstraintsUnmet(tracker.count()) else ConstraintsMet)
    }

    open fun onConstraintsChanged(item: WorkItem, state: Any?) {}
}

/** Stand-in for a copied channel flow's source (not served): what it sends goes to an emitter. */
interface ChannelSource {
    suspend fun collectTo(emitter: Emitter)
}

/** Stand-in for a copied operator flow (not served): the flow it wraps. */
class FlowWrapper(@JvmField val upstream: Flow<Any?>)

/** Stand-in for a copied set loader of the shrunk build (not served): loads its set. */
interface SnapshotSource {
    suspend fun loadSet(): Any?
}
