/*
 * Suspend helpers for background and UI work: saving an icon stream, running a block under a mutex
 * or inside a transaction context, following table invalidations, confirming scope extensions in a
 * dialog, and updating a worker's foreground notification. The callback-based steps, the dialog
 * and the worker's update future, are turned into suspensions with suspendCancellableCoroutine.
 * Each of those registers a cancellation handler, so cancelling the caller dismisses the dialog or
 * hands the future to its canceller.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import java.io.InputStream
import java.util.concurrent.ExecutionException

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.WebPushSubscription

import wtf.mazy.peel.R
import wtf.mazy.peel.activities.WebAppSettingsActivity
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.model.WebApp
import wtf.mazy.peel.model.db.PushSubscriptionEntity

internal suspend fun saveIconCase(receiver: FileSaveReceiver, url: String, name: String, stream: InputStream) {
	try {
		// The stream is written on the IO dispatcher. Because onIconSaved sits inside the try, an
		// exception thrown by it is also reported through onFailure.
		val file = withContext(Dispatchers.IO, SaveStreamTask(receiver, name, stream, null))
		receiver.onIconSaved(file, url, name)
	} catch (e: Exception) {
		receiver.onFailure()
	}
}

// Runs the block while holding the mutex.
internal suspend fun dispatchCase(mutex: SuspendMutex, block: suspend CoroutineScope.() -> Unit) {
	// The lock is taken before the try, so unlock runs only once the lock is held. coroutineScope
	// waits for every child the block launches before the finally releases the lock.
	mutex.lock()
	try {
		kotlinx.coroutines.coroutineScope(block)
	} finally {
		mutex.unlock(null)
	}
}

internal suspend fun CoroutineScope.runSerialCase(
	database: TransactionDatabase,
	continuation: CancellableContinuation<Any?>,
	block: suspend CoroutineScope.() -> Any?
) {
	// The context must contain a ContinuationInterceptor, or the non-null assertion throws. The
	// block runs with that dispatcher plus the transaction element and a thread-local element that
	// carries the database's suspending transaction context. Its result then resumes the waiting
	// continuation.
	val dispatcher = coroutineContext[ContinuationInterceptor]!!
	val t = TransactionContextElement(dispatcher)
	val e = dispatcher + t
	val ctx = database.suspendingTransactionContext
	val tfApply = withContext(e + ThreadLocalContextElement(e, ctx), block)
	continuation.resume(tfApply)
}

// Syncs the table triggers for a new observer, then forwards invalidations until cancelled.
internal suspend fun readVarCase(
	tableIds: IntArray,
	tracker: TableInvalidationTracker,
	collector: FlowCollector<Any?>,
	tableNames: Array<String>
) {
	// Triggers are synced only when onObserverAdded returns true. The finally removes the same
	// table ids when collection ends or is cancelled.
	if ((tracker.observedTables as ObservedTableCounter).onObserverAdded(tableIds)) {
		val database = tracker.database as TransactionDatabase
		val context = databaseCoroutineContext(database)
		withContext(context, TriggerSyncTask(tracker, null, 12))
	}
	try {
		val previous = ValueRef()
		val invalidationFlow = tracker.invalidationFlow as InvalidationFlow
		val awaitClosing = TableChangeCollector(previous, collector, tableNames, tableIds)
		invalidationFlow.collect(awaitClosing)
	} finally {
		(tracker.observedTables as ObservedTableCounter).onObserverRemoved(tableIds)
	}
}

internal suspend fun showScopeExtensionsCase(
	activity: WebAppSettingsActivity,
	webApp: WebApp,
	list: ArrayList<String>,
	oldDomains: List<String>
) {
	var title = webApp.title
	// An empty title falls back to a display name derived from the base URL.
	if (title.length == 0) {
		title = urlDisplayName(webApp.baseUrl)
	}
	// Returning here avoids inflating and showing a dialog for an activity that is finishing or
	// destroyed.
	if (activity.isFinishing || activity.isDestroyed) {
		return
	}
	val layoutInflater = LayoutInflater.from(activity)
	var dialogView = layoutInflater.inflate(R.layout.dialog_scope_extensions, null)
	var summary = dialogView.findViewById<TextView>(R.id.scopeExtensionsSummary)!!
	var formatted = activity.getString(R.string.scope_extensions_message, title)
	summary.text = highlightText(formatted, title)
	var container = dialogView.findViewById<LinearLayout>(R.id.scopeExtensionsList)!!
	for (permission in list) {
		var item = layoutInflater.inflate(R.layout.item_extension_permission, container, false) as ViewGroup
		var label = item.findViewById<TextView>(R.id.permissionLabel)!!
		label.text = permission
		container.addView(item)
	}
	// Confirm resumes with true, while Cancel or dismissing the dialog resumes with false.
	var confirmed = suspendCancellableCoroutine<Boolean> { cancellableContinuation ->
		var dialogBuilderK = com.google.android.material.dialog.MaterialAlertDialogBuilder(activity)
		dialogBuilderK.setTitle(R.string.scope_extensions_title)
		dialogBuilderK.setView(dialogView)
		dialogBuilderK.setPositiveButton(R.string.add) { _, _ ->
			cancellableContinuation.resume(true)
		}
		dialogBuilderK.setNegativeButton(R.string.cancel) { _, _ ->
			cancellableContinuation.resume(false)
		}
		dialogBuilderK.setOnCancelListener { cancellableContinuation.resume(false) }
		var create = dialogBuilderK.create()
		styleDialog(create, activity)
		create.show()
		// If the suspended caller is cancelled, the dialog is dismissed.
		cancellableContinuation.invokeOnCancellation {
			create.dismiss()
		}
	}
	// Only on confirm are the old domains combined with the listed ones and the override
	// controller refreshed.
	if (confirmed) {
		webApp.settings.sameAppDomains = combineLists(oldDomains, list)
		var z = activity.overrideController
		z.refresh()
	}
}

internal suspend fun notifyForegroundCase(
	worker: androidx.work.ListenableWorker,
	workSpec: androidx.work.impl.model.WorkSpec,
	updater: ForegroundUpdater,
	context: Context
): Any? {
	val workerClassName = workSpec.workerClassName
	val info = awaitForegroundInfo(worker.getForegroundInfoAsync(), worker)
	// A worker without ForegroundInfo fails with an IllegalStateException that names its class.
	if (info == null) {
		throw IllegalStateException("Worker was marked important ($workerClassName) but did not provide ForegroundInfo")
	} else {
		var tag = FOREGROUND_LOG_TAG
		androidx.work.Logger.get().debug(tag, "Updating notification for $workerClassName")
		val id = worker.id
		val l2 = updater.taskExecutor.serialExecutor as SerialExecutor
		// The notification update is submitted to the updater's serial executor and wrapped as a
		// future.
		val future = futureOf(ExecutorResolver(9, l2, ForegroundUpdateTask(updater, id, info, context, 6)))
		// Returns at once when the future is already done, else suspends until it completes.
		try {
			if (future.isDone) {
				return future.get()
			}
		} catch (e: ExecutionException) {
			// The ExecutionException is unwrapped so that callers see the cause of the failed
			// update.
			throw e.cause!!
		}
		return suspendCancellableCoroutine { continuation ->
			future.addListener(FutureResumer(19, future, continuation), androidx.work.DirectExecutor.INSTANCE)
			continuation.invokeOnCancellation(FutureCanceller(future, 2))
		}
	}
}
