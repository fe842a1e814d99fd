package unnamed

import android.content.Context
import android.net.Uri
import wtf.mazy.peel.activities.SettingsHubActivity
import wtf.mazy.peel.model.DataManager

class BackupRestoreController(val activity: SettingsHubActivity) {

    val progressTracker = ProgressTracker(activity)
    val passwordStore = BackupImporter(activity)
    var pendingUri: Uri? = null

    /**
     * registerForActivityResult must run before the activity is started, so this controller has to
     * be created during activity setup.
     */
    val exportLauncher = activity.registerForActivityResult(DocumentContract(0), UriResultHandler(this, 0))
    val importLauncher = activity.registerForActivityResult(DocumentContract(1), UriResultHandler(this, 1))


    fun importBackup(uri: Uri) {
        val contentResolver = activity.applicationContext.contentResolver
        CoroutineBuilders.launch(LifecycleScopes.scopeOf(activity), CoroutineContexts.plus(IoDispatcher.instance, BackgroundContext.instance), null, ResolverTask(contentResolver, uri, null, 10), 2)
    }

    fun exportBackup(destUri: Uri, encryptedBytes: CharArray?) {
        val isSandboxed = encryptedBytes != null
        // A non-null encryptedBytes means an encrypted export. The progress notification shows for
        // encrypted exports or when there are at least 10 web apps.
        val showNotification = isSandboxed || DataManager.INSTANCE.getWebApps().size >= 10
        UiHelpers.runWithProgress(activity, progressTracker, showNotification, if (isSandboxed) Strings.backup_encrypting else Strings.preparing_export,
            ExportTask(destUri, encryptedBytes, this, null, 4),
            ControllerCallback(this, 17))
    }

    suspend fun clearSandboxData(clearAll: Boolean) {
        ArchivedVersionsButton.refresh(null)
        CoroutineBuilders.withContext(IoDispatcher.instance, SandboxCleanupTask(2, null))

        if (clearAll) {
            val context: Context = activity
            val appContext = context.applicationContext
            val mainDispatcher = MainDispatcherHolder.dispatcher
            CoroutineBuilders.launch(UiHelpers.appScope(), mainDispatcher.immediate, null, ContextTask(appContext, null, 1), 2)
            val sharedPreferences = context.getSharedPreferences("peel_prefs", 0)
            // commit() writes synchronously, so the pending flag is stored before the next step
            // runs.
            sharedPreferences.edit().putBoolean("sandbox_clear_all_pending", true).commit()

            CoroutineBuilders.withContext(mainDispatcher, PendingClearTask(2, null))
        }
    }


}
