// Stand-ins for WorkManager's constraint tracking internals (internal or package-private in the
// served work-runtime 2.10.0), under the names the library copy in SuspendWorkTask.kt gives them:
// the network request controller's shared and per-request callbacks, the tracker that combines the
// controllers of one work item, and the logger with its level. States are the served
// ConstraintsState: met, or not met with a stop reason (7 is connectivity).
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import androidx.work.impl.constraints.ConstraintsState
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

typealias RequiredNetworkType = androidx.work.NetworkType
typealias ConstraintsSatisfied = ConstraintsState.ConstraintsMet
typealias ConstraintsUnsatisfied = ConstraintsState.ConstraintsNotMet

/** WorkManager's logger: messages at or above [level] go to the log. */
class WorkLog(@JvmField val level: Int) {
    fun debug(tag: String, message: String) {
        if (level <= Log.DEBUG) Log.d(tag, message)
    }

    companion object {
        private val instance = WorkLog(Log.INFO)

        @JvmStatic
        fun get(): WorkLog = instance
    }
}

/** The network controller: the connectivity service and how long to wait for a first callback. */
class NetworkStateController(
    @JvmField val connectivityManager: ConnectivityManager,
    @JvmField val timeoutMs: Long = 1000L,
)

/** Sends "not met" when no callback has answered within the controller's timeout. */
suspend fun watchNetworkTimeout(controller: NetworkStateController, producer: ProducerScope<Any>) {
    delay(controller.timeoutMs)
    WorkLog.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController didn't receive a callback in ${controller.timeoutMs} ms")
    producer.trySend(ConstraintsUnsatisfied(7))
}

/** A callback answered: the timeout is no longer needed, and the state goes to the collector. */
fun forwardConstraintState(timeoutJob: Job, producer: ProducerScope<Any>, state: Any) {
    timeoutJob.cancel(null)
    producer.trySend(state)
}

/** One default-network callback shared by all requests (API 30 and above). */
object SharedNetworkCallback : ConnectivityManager.NetworkCallback() {
    @JvmField val lock = Any()
    @JvmField val requests = LinkedHashMap<(Any) -> Unit, NetworkRequest>()
    @JvmField var hasCapabilities = false
    @JvmField var blocked: Boolean? = null
    @JvmField var capabilities: NetworkCapabilities? = null

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        val entries = synchronized(lock) {
            capabilities = networkCapabilities
            hasCapabilities = true
            requests.entries.toList()
        }
        for ((onState, request) in entries) {
            onState(if (blocked != true && request.canBeSatisfiedBy(networkCapabilities)) ConstraintsSatisfied else ConstraintsUnsatisfied(7))
        }
    }

    override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
        synchronized(lock) { this.blocked = blocked }
    }

    override fun onLost(network: Network) {
        val entries = synchronized(lock) {
            capabilities = null
            requests.keys.toList()
        }
        for (onState in entries) onState(ConstraintsUnsatisfied(7))
    }
}

/** Drops one request; the last one unregisters the shared callback. */
fun unregisterSharedCallback(onState: (Any) -> Unit, connectivityManager: ConnectivityManager) {
    synchronized(SharedNetworkCallback.lock) {
        SharedNetworkCallback.requests.remove(onState)
        if (SharedNetworkCallback.requests.isEmpty()) {
            WorkLog.get().debug(NetworkConstraintLog.TAG, "NetworkRequestConstraintController unregister shared callback")
            connectivityManager.unregisterNetworkCallback(SharedNetworkCallback)
            SharedNetworkCallback.hasCapabilities = false
            SharedNetworkCallback.blocked = null
            SharedNetworkCallback.capabilities = null
        }
    }
}

/** The callback of one request below API 30. */
class ConstraintNetworkCallback(private val onState: (Any) -> Unit) : ConnectivityManager.NetworkCallback() {
    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        onState(ConstraintsSatisfied)
    }

    override fun onLost(network: Network) {
        onState(ConstraintsUnsatisfied(7))
    }
}

/** A work item as the trackers see it: its name, constraints and whether it runs in the foreground. */
class WorkItem(
    @JvmField val name: String,
    @JvmField val constraints: androidx.work.Constraints,
    @JvmField val needsForeground: Boolean = false,
)

/** One constraint check: whether it concerns an item, and the states of its constraints. */
interface ConstraintCheck {
    fun appliesTo(item: WorkItem): Boolean
    fun track(constraints: androidx.work.Constraints): Flow<Any>
}

/** The checks of the constraints tracker. */
class ConstraintControllers(@JvmField val checks: List<ConstraintCheck>)

/** The states of several checks as one: the first that is not met, else met. */
class CombinedStreams(private val streams: Array<Flow<Any>>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        combine(streams.toList()) { states -> states.firstOrNull { it != ConstraintsSatisfied } ?: ConstraintsSatisfied }
            .collect(collector)
    }
}

object FlowTools {
    fun <T> distinct(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
