// Stand-ins for WorkManager's worker wrapper internals (internal in the served work-runtime
// 2.10.0) under the names the library copy in SuspendWorkTask.kt gives them: the runner of one
// work item, the work it starts, the foreground notifier and the task executor's queue.
package unnamed

import android.content.Context
import androidx.work.ForegroundInfo
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.Executor
import java.util.concurrent.Future

/** A work item with its context and the executor of its tasks. */
class WorkRunner(@JvmField val item: WorkItem, @JvmField val taskExecutor: TaskQueue, @JvmField val context: Context) {
    class TaskQueue(@JvmField val executor: Executor)
}

/** An executor that runs its tasks one after the other, on the given one. */
class QueueExecutor(private val backing: Executor) : Executor {
    private val tasks = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    @Synchronized
    override fun execute(command: Runnable) {
        tasks.addLast(Runnable {
            try {
                command.run()
            } finally {
                next()
            }
        })
        if (active == null) next()
    }

    @Synchronized
    private fun next() {
        active = tasks.removeFirstOrNull()
        active?.let { backing.execute(it) }
    }
}

/** The work itself: what it shows in the foreground, and its start, answered by a future. */
interface WorkUnit {
    fun foregroundInfo(): ForegroundInfo
    fun start(): Future<Any?>
}

/** Puts a work's notification in the foreground. */
fun interface ForegroundNotifier {
    fun setForeground(context: Context, name: String, info: ForegroundInfo)
}

fun setUpForeground(work: WorkUnit, item: WorkItem, notifier: ForegroundNotifier, context: Context) {
    notifier.setForeground(context, item.name, work.foregroundInfo())
}

object WorkRunnerSupport {
    @JvmField
    val TAG: String = androidx.work.Logger.tagWithPrefix("WorkerWrapper")

    /** The result of [future], waited for off the caller's thread. */
    suspend fun awaitWork(future: Future<Any?>, work: WorkUnit): Any? =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { future.get() }
}
