// Stand-in for WorkManager's internal foreground-update parts, as BackgroundSuspendLambda's
// notifyForegroundCase uses them: the updater with its task executor, the wait for a worker's
// ForegroundInfo, the future run on an executor and its listeners. The update itself goes to the
// served androidx.work.ForegroundUpdater.
package unnamed

import android.content.Context
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import com.google.common.util.concurrent.ListenableFuture
import androidx.work.impl.utils.futures.SettableFuture
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

const val FOREGROUND_LOG_TAG = "WM-WorkForeground"

class ForegroundUpdater(@JvmField val foreground: androidx.work.ForegroundUpdater, executor: Executor) {
    @JvmField val taskExecutor = ForegroundTaskExecutor(executor)
}

class ForegroundTaskExecutor(executor: Executor) {
    @JvmField val serialExecutor: Any = SerialExecutor(executor)
}

/** The worker's ForegroundInfo, once [future] has it. */
@Suppress("UNUSED_PARAMETER")
suspend fun awaitForegroundInfo(future: ListenableFuture<ForegroundInfo>, worker: ListenableWorker): ForegroundInfo? =
    suspendCancellableCoroutine { continuation ->
        future.addListener(FutureResumer(0, future, continuation), androidx.work.DirectExecutor.INSTANCE)
        continuation.invokeOnCancellation(FutureCanceller(future, 0))
    }

/** A future of what [resolver] computes. */
fun futureOf(resolver: ExecutorResolver): ListenableFuture<*> {
    val future = SettableFuture.create<Any>()
    resolver.attach(future)
    return future
}

/** Runs [task] on [executor] and completes the future with its result or failure. */
class ExecutorResolver(@JvmField val kind: Int, private val executor: Executor, private val task: () -> Any?) {
    fun attach(future: SettableFuture<Any>) = executor.execute {
        try {
            future.set(task())
        } catch (e: Throwable) {
            future.setException(e)
        }
    }
}

/** Hands [info] for the work [id] to the served updater and waits for it. */
@Suppress("UNUSED_PARAMETER")
class ForegroundUpdateTask(
    private val updater: ForegroundUpdater,
    private val id: UUID,
    private val info: ForegroundInfo,
    private val context: Context,
    kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = updater.foreground.setForegroundAsync(context, id, info).get()
}

/** Resumes [continuation] with [future]'s value, or its failure. */
class FutureResumer<T>(
    @JvmField val kind: Int,
    private val future: ListenableFuture<*>,
    private val continuation: CancellableContinuation<T>,
) : Runnable {
    override fun run() {
        if (future.isCancelled) {
            continuation.cancel()
            return
        }
        try {
            @Suppress("UNCHECKED_CAST")
            continuation.resume(future.get() as T)
        } catch (e: ExecutionException) {
            continuation.resumeWithException(e.cause ?: e)
        }
    }
}

/** Cancels [future] when the waiting coroutine is cancelled. */
class FutureCanceller(private val future: ListenableFuture<*>, @JvmField val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        future.cancel(false)
    }
}
