/*
 * Runs backup export, backup import and sandbox-data clearing for one PeelActivity. The two
 * document launchers created with the controller pass the picked URIs to UriResultHandler with
 * codes 0 and 1. Export then runs ExportTask under a progress display, while import and clearing
 * hand their work to coroutines on the IO and main dispatchers.
 */
package unnamed

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.ui.common.PeelActivity

class BackupRestoreController(@JvmField val activity: PeelActivity) {

    val progressTracker = ProgressTracker(activity)
    @JvmField val passwordStore = BackupImporter(activity)
    @JvmField var pendingUri: Uri? = null

    /**
     * Both launchers register during construction, and AndroidX accepts registerForActivityResult
     * only before the activity reaches STARTED, so the controller has to be built while the
     * activity is being created.
     */
    val exportLauncher = activity.registerForActivityResult(ActivityResultContracts.CreateDocument("application/json"), UriResultHandler(this, 0))
    val importLauncher = activity.registerForActivityResult(ActivityResultContracts.OpenDocument(), UriResultHandler(this, 1))


    fun importBackup(uri: Uri) {
        // The work is launched in the activity's lifecycleScope on Dispatchers.IO, so it is
        // cancelled if the activity is destroyed.
        val contentResolver = activity.applicationContext.contentResolver
        // This deletes the document at uri, the one an export left empty (SuspendTaskCoroutine case 10).
        @Suppress("UNCHECKED_CAST")
        activity.lifecycleScope.launch(Dispatchers.IO, block = SuspendTaskCoroutine(contentResolver, uri, null, 10) as suspend CoroutineScope.() -> Unit)
    }

    fun exportBackup(destUri: Uri, encryptedBytes: CharArray?) {
        val isSandboxed = encryptedBytes != null
        // A progress notification is shown whenever encryptedBytes is non-null or there are at
        // least ten web apps. Without it, nine apps gives false and ten gives true.
        val showNotification = isSandboxed || DataManager.webApps.size >= 10
        UiHelpers.runWithProgress(activity, progressTracker, showNotification, if (isSandboxed) StringResources.backup_encrypting else StringResources.preparing_export,
            ExportTask(destUri, encryptedBytes, this, null, 4),
            ControllerCallback(this, 17))
    }

    suspend fun clearSandboxData(clearAll: Boolean) {
        // The running sessions close first (TaskCoroutine case 8, every session for the null tag).
        TaskCoroutine(8, null).run()
        withContext(Dispatchers.IO, SandboxCleanupTask(2, null))

        if (clearAll) {
            val context: Context = activity
            val appContext = context.applicationContext
            val mainDispatcher = Dispatchers.Main
            UiHelpers.appScope().launch(mainDispatcher.immediate, block = ContextTask(appContext, null, 1))
            val sharedPreferences = context.getSharedPreferences("peel_prefs", 0)
            // commit writes synchronously, so the pending flag is on disk before PendingClearTask
            // runs on the main dispatcher.
            sharedPreferences.edit().putBoolean("sandbox_clear_all_pending", true).commit()

            withContext(mainDispatcher, PendingClearTask(2, null))
        }
    }


}
