/*
 * Runs one of many unrelated suspend actions, chosen by an integer case index, and casts the
 * single captured object to whatever type that case expects. Because it implements a suspend
 * function of CoroutineScope, an instance can be passed wherever such a lambda is expected. Most
 * cases return Unit, but case 5 returns its callee's result. If the index and the captured object
 * don't match, the cast throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import wtf.mazy.peel.activities.ExtensionsActivity
import wtf.mazy.peel.activities.PopupActivity
import wtf.mazy.peel.activities.ToolbarBaseActivity
import wtf.mazy.peel.activities.TrampolineActivity
import wtf.mazy.peel.browser.BaseSessionHost
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.model.EntityCloner
import wtf.mazy.peel.model.WebApp
import wtf.mazy.peel.ui.entitylist.EntityListActivity
import wtf.mazy.peel.ui.webapplist.WebAppListFragment

/** Suspend bodies started from several screens; [caseIndex] selects which one runs. */
class TaskCoroutine(private val caseIndex: Int, private val captured: Any?) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope argument is ignored; all the work happens in run.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = run()


    /**
     * Cases 2, 4, 5 and 14 cast to generic types whose type arguments cannot be checked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? {
        when (caseIndex) {
            0 -> {
                val host = captured as BaseSessionHost
                val desired = AutoTranslateRules.isSupported()
                // Controls are rebuilt only when support actually changes and controls already
                // exist; otherwise only the flag is updated.
                if (desired != host.translationsSupported) {
                    host.translationsSupported = desired
                    if (host.browserControls != null) {
                        host.rebuildBrowserControls()
                    }
                }
            }
            1 -> {
                val activity = captured as EntityListActivity
                val items = activity.adapter.currentList
                // Ids follow the adapter's current display order, so the reorder call persists
                // whatever order the list shows.
                val ids = items.map { row -> activity.rowEntityUuid(row.entity) }
                activity.reorder(ids)
            }
            // Collecting the state flow never completes.
            2 -> {
                DataManager.state.collect(captured as FlowCollector<DataManager.State>)
            }
            3 -> {
                val activity = captured as ExtensionsActivity
                // The fetch runs on the IO dispatcher. The loader is hidden afterwards either way,
                // and a null result shows an error message instead.
                val recommended = withContext(Dispatchers.IO) {
                    RecommendedExtensions.fetch(activity)
                }
                activity.loader.hide()
                if (recommended != null) {
                    activity.cachedRecommended = recommended
                    activity.proceedWithRecommended(recommended)
                } else {
                    DialogUtils.showMessage(activity, StringResources.recommended_extensions_error, arrayOf(), false)
                }
            }
            4 -> {
                (captured as SendChannel<Unit>).send(Unit)
            }
            5 -> {
                return (captured as suspend () -> Any?).invoke()
            }
            // Suspends until the job completes, without cancelling it.
            6 -> (captured as Job).join()
            7 -> (captured as PopupActivity).setupThemeColorExtensionIfEnabled()
            8 -> {
                val tag = captured as String?
                SessionRegistry.runSessionWithTimeout(tag)
                // If runSessionWithTimeout hits its two-second timeout, the exception propagates
                // and this cleanup is skipped. A null tag covers all sessions.
                withContext(Dispatchers.Main) {
                    SessionCleanup.afterSessionsClosed(tag)
                }
            }
            9 -> {
                val context = captured as WebAppDialog
                val activity = context.activity as ToolbarBaseActivity
                val webAppUUID = context.currentWebApp().uuid
                // The confirmation appears only when clearing reports success; the dialog is
                // dismissed either way.
                if (WebAppActions.clearSandboxData(activity, webAppUUID)) {
                    DialogUtils.showMessage(activity, StringResources.clear_sandbox_data, arrayOf(), false)
                }
                context.dismiss()
            }
            // removeSession completes this signal once no remaining session matches the pending
            // tag.
            10 -> (captured as PendingSession).signal.join()
            11 -> {
                val activity = captured as TrampolineActivity
                DataManager.awaitReady()
                val webAppUUID = activity.intent.getStringExtra("webappUUID")
                // A web app id takes priority over a group id. With an id, the activity finishes
                // even if no app matches; with neither id, it only finishes.
                if (webAppUUID != null) {
                    val webApp = DataManager.webApp(webAppUUID)
                    if (webApp != null) WebAppActions.launch(webApp, activity)
                    activity.finish()
                } else {
                    val groupId = activity.intent.getStringExtra("groupUUID")
                    if (groupId != null) activity.launchGroup(groupId)
                    else activity.finish()
                }
            }
            12 -> (captured as DeferredAction).invoke()
            13 -> {
                val webApp = captured as WebApp
                EntityCloner.cloneWebApp(webApp)
            }
            14 -> {
                val items = captured as List<WebApp>
                // All listed apps are deleted by UUID in a single call.
                DataManager.deleteWebApps(items.map { it.uuid })
            }
            else -> {
                // Every index outside 0 to 14 lands here, so the captured object must then be a
                // WebAppListFragment, and each row's entity must be a WebApp.
                val fragment = captured as WebAppListFragment
                val adapter = fragment.adapter
                val ordered = adapter.currentList.map { (it.entity as WebApp).uuid }
                DataManager.reorderWebApps(ordered)
            }
        }
        return Unit
    }
}
