package unnamed

import android.content.Context
import android.content.Intent
import android.os.Process
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.util.App

// The steps of clearing the sandboxes' data (BackupRestoreController.clearSandboxData). Their
// callers hand a kind and a null continuation, as the compiled lambdas they stand for took them.

/**
 * Clears the data of every sandbox (kind 2), off the main thread: the engine's session context of
 * each web app and group, and of any other context the engine keeps data for (one of a web app
 * since deleted).
 */
class SandboxCleanupTask(val kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val storage = ExtensionToggler.getRuntime(App.appContext).storageController
        val stored = GeckoResults.await(storage.allPermissions).mapNotNull { it.contextId }
        for (contextId in DataManager.webApps.map { it.uuid } + DataManager.getSortedGroups().map { it.uuid } + stored) {
            storage.clearDataForSessionContext(contextId)
        }
    }
}

/** Kind 1: starts the app afresh in a new task from [context], the application's, which outlives the screen that asked. */
class ContextTask(private val context: Context, completion: Continuation<*>?, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val component = context.packageManager.getLaunchIntentForPackage(context.packageName)?.component ?: return
        context.startActivity(Intent.makeRestartActivityTask(component))
    }
}

/**
 * Kind 2: ends the process once the pending flag is stored; the new task that [ContextTask]
 * started comes up in a fresh process, whose start finishes the clear ([finishPending]).
 */
class PendingClearTask(val kind: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Process.killProcess(Process.myPid())

    companion object {
        /**
         * At start (StartupTask kind 1): where the last run left a clear of all sandboxes pending,
         * clears them once the data is loaded, then drops the flag.
         */
        @JvmStatic
        fun finishPending(context: Context): Job? {
            val preferences = context.getSharedPreferences("peel_prefs", 0)
            if (!preferences.getBoolean("sandbox_clear_all_pending", false)) return null
            return AppScope.get().launch {
                DataManager.awaitReady()
                withContext(Dispatchers.IO, SandboxCleanupTask(2, null))
                preferences.edit().remove("sandbox_clear_all_pending").commit()
            }
        }
    }
}
