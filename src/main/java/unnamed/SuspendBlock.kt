/*
 * Holds standalone suspend bodies that various coroutines run, most of them forwarding one call to
 * a flow, collector, block or activity. The larger ones keep state. Constraint tracking shares a
 * listener set, a current value and a broadcast receiver, all guarded by one lock; it registers
 * the receiver on the first listener and resets on the last. The extension refresh updates both
 * the registry instance and its shared flags before registering with a session. Link opening
 * consumes a one-shot handoff, then falls back to URL matching and then to a generic link
 * activity.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.repeatOnLifecycle

import java.io.OutputStream

import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.StorageController
import org.mozilla.geckoview.WebExtension
import org.mozilla.geckoview.WebNotification

import wtf.mazy.peel.activities.ExtensionsActivity
import wtf.mazy.peel.activities.MainActivity
import wtf.mazy.peel.activities.NotificationListActivity
import wtf.mazy.peel.activities.WebAppSettingsActivity
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.model.WebApp
import wtf.mazy.peel.ui.entitylist.EntityListActivity

/**
 * Pairs a listener with one collector for its whole lifetime. The add happens under the state
 * lock, and the matching remove runs only when the emitter closes, so the set size counts live
 * collectors.
 */
suspend fun trackConstraints(tracker: WorkTracker, emitter: Emitter) {

        val listener = ConstraintListener(tracker, emitter)
        synchronized(tracker.state.lock) {
            // If the set already holds an equal listener, add returns false and nothing is emitted
            // for this collector.
            if (tracker.state.listeners.add(
                    listener
                )
            ) {
                // Only the 0 to 1 transition computes the initial state and registers the
                // receiver. A second collector reuses the cached current value, so the receiver is
                // registered once per active period.
                if (tracker.state.listeners.size == 1) {
                    tracker.state.current = tracker.state.compute()
                    WorkLogger.get().debug(ConstraintTrackerLog.TAG, "${tracker.state.javaClass.simpleName}: initial state = ${tracker.state.current}")
                    WorkLogger.get().debug(ReceiverTrackerLog.TAG, "${tracker.state.javaClass.simpleName}: registering receiver")
                    tracker.state.context.registerReceiver(tracker.state.receiver, tracker.state.filter())
                }
                // immediately send the current state
                emitter.emit(
                    if (tracker.matches(tracker.state.current)) {
                        // When matches(current) is true, the collector gets ConstraintsUnmet
                        // carrying tracker.count(); otherwise it gets ConstraintsMet.
                        ConstraintsUnmet(tracker.count())
                    } else {
                        ConstraintsMet
                    }
                )
            }
        }
        // Suspends until the emitter closes. Shared state is reset only when this was the last
        // listener; with two collectors, one closing leaves the receiver registered.
        emitter.awaitClose {
            synchronized(tracker.state.lock) {
                if (tracker.state.listeners.remove(
                        listener
                    )
                ) {
                    if (tracker.state.listeners.isEmpty()) {
                        tracker.state.onReset()
                    }
                }
            }
        }

}
suspend fun collectFlow(channelSource: ChannelSource, emitter: Emitter){
    channelSource.collectTo(emitter)
}
suspend fun collectContext(wrapper: FlowWrapper, collector: SourceCollector) {
    wrapper.upstream.collect(collector)
}
suspend fun runSuspendFunction(flow: SourceFlow, collector: ValueCollector){
    flow.collect(collector)
}
suspend fun invokeWithArgument(block: suspend (BlockArgument) -> Any?, argument: BlockArgument): Any? {
    return block.invoke(argument)
}
suspend fun invokeHolder(block: suspend (Any?) -> Any?, holder: ValueHolder): Any? {
    return block.invoke(holder.value)
}
/**
 * Writes buf[0 until len]; a len outside 0..buf.size makes OutputStream.write throw
 * IndexOutOfBoundsException.
 */
fun writeBytes(obj: OutputStream, buf: ByteArray, len: Int) {
    obj.write(buf, 0, len)
}
suspend fun fetchEntities(entityListActivity: EntityListActivity, dispatcher: kotlinx.coroutines.flow.FlowCollector<DataManager.State>) {
    // The block restarts each time the activity reaches STARTED and is cancelled when it drops
    // below, so collection stops while the activity is in the background.
    entityListActivity.repeatOnLifecycle(androidx.lifecycle.Lifecycle.State.STARTED) { TaskCoroutine(2, dispatcher).invoke(this) }
}
suspend fun refreshExtensions(extensionRegistry: ExtensionRegistry, targetSession: GeckoSession?) {
        val loaded = ExtensionToggler.listExtensions(extensionRegistry.activity)
        extensionRegistry.extensions = loaded
        ExtensionRegistry.loaded = loaded.isNotEmpty()
        // The list and the shared flag are set before the callback runs, so the callback sees the
        // new state.
        extensionRegistry.onLoaded.invoke(ExtensionRegistry.loaded)

        // Prune registered ids that are no longer installed
        ExtensionRegistry.registered.keys.retainAll(loaded.map { it.id }.toSet())
        // Runs after pruning, so registered keeps only ids in loaded; e.g. registered {a, b} with
        // loaded {b, c} keeps just b before notification and session registration.
        InstalledExtensionNotifier.notifyInstalled(loaded)
        extensionRegistry.register(targetSession, loaded)
}

suspend fun reloadBridge(webExtensionBridge: WebExtensionBridge, appContext: Context): Any? {
    return webExtensionBridge.loadExtension(appContext)
}
suspend fun proceedRecommended(it: ExtensionsActivity, recommended: MutableList<ExtensionInfo>) {
    it.proceedWithRecommended(recommended)
}
suspend fun finishMainActivity(mainActivity: MainActivity, finishedWebApp: WebApp) {
    // The web app is saved before the settings screen opens, so that screen can look it up by the
    // uuid extra.
    DataManager.addWebApp(finishedWebApp, true)
    // Open the settings of the added web app
    val settingsIntent = Intent(mainActivity, WebAppSettingsActivity::class.java)
    settingsIntent.putExtra("webappUUID", finishedWebApp.uuid)
    settingsIntent.putExtra("auto_fetch", true)
   mainActivity.settingsLauncher.launch(settingsIntent)
}

suspend fun delayedConstraintCheck(runnableEmitter: Emitter){
    // delay is cancellable, so if the coroutine is cancelled within the 1000 ms, nothing is
    // emitted.
    kotlinx.coroutines.delay(1000)
    WorkLogger.get().debug(NetworkConstraintLog.TAG,
        "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, " +
                "sending `ConstraintsNotMet` after 1000 ms")
    runnableEmitter.emit(ConstraintsUnmet(7))
}

suspend fun invokeWithValue(
    block: suspend (ContentPermissionHolder) -> Any?,
    holder: ContentPermissionHolder
): Any? {
    return block.invoke(holder)
}
suspend fun invokeWithScope(
    block: suspend (TaskScope) -> Any?,
    scope: TaskScope
) {
    block.invoke(scope)
}
suspend fun runTransaction(scope: TaskScope, t: suspend () -> Any?): Any? {
    // Throws IllegalStateException unless the calling context carries a transaction element; t
    // runs only when it does.
    if (scope.coroutineContext[TransactionContextElement.KEY] == null) {
        error("Expected a TransactionElement in the CoroutineContext but none was found.")
    }
    return t.invoke()
}
suspend fun openLinkOrWebApp(
    context: Context,
    url: String
) {
    // Waits until DataManager is ready, so the web app lookups below run against loaded data.
    DataManager.awaitReady()
    val pending = LinkHandoff.pending
    // A handed-off link is only used once and only while it is fresh
    val match = if (pending != null) {
        // The handoff is cleared before the age check, so a stale one is dropped just as a fresh
        // one is consumed.
        LinkHandoff.pending = null
        // Fresh means at most 15000 ms since pending.time; a handoff 10 s old is used, while one
        // 20 s old yields null and falls through to URL matching.
        if (SystemClock.elapsedRealtime() - pending.time <= 15000L) {
            ResolvedLink(pending.name, !pending.isPrivate.complete(Unit))
        } else {
            null
        }
    } else {
        null
    }
    val directMatch = match?.name?.let { DataManager.webApp(it) }
    if (directMatch != null) {
        DialogUtils2.openWebApp(directMatch, context, url)
    } else if (match == null || !match.privateMode) {
        // Apps resolving to private mode are excluded from URL matching.
        val candidates = DataManager.webApps.filterNot { it.resolvePrivateMode() }
        val matchedApp = matchWebApp(url, null, candidates)
        if (matchedApp != null) {
            DialogUtils2.openWebApp(matchedApp, context, url)
        } else {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an activity.
            val intent = Intent(context, ActivityRegistry.incomingLinkActivityClass)
                .setAction("android.intent.action.VIEW")
                .setData(Uri.parse(url))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}

suspend fun closeDisposableOnExit(loader: SnapshotSource, dispatcher: () -> Any?) {
    try {
        // dispatcher runs whether loadSet returns or throws; an exception from loadSet still
        // propagates after it.
        loader.loadSet()
    } finally {
                dispatcher.invoke()
            }
}
suspend fun emitValue(collector: SourceCollector, value: Any?) {
    collector.emit(value)
}
suspend fun moveAppsToGroup(saved: WebApp, groupName: String) {
    DataManager.moveWebAppsToGroup(listOf(saved.uuid), groupName)
}
