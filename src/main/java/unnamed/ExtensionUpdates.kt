package unnamed

import android.content.Context
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import wtf.mazy.peel.work.ExtensionUpdateWorker
import java.util.concurrent.TimeUnit

/** Whether the extensions update in the background, once a day on a network, as WorkManager work. */
object ExtensionUpdates {
    const val WORK = "extension-auto-update"
    private const val KEY = "auto_update_extensions"

    fun isEnabled(context: Context) =
        context.getSharedPreferences("peel_prefs", Context.MODE_PRIVATE).getBoolean(KEY, false)

    fun setEnabled(context: Context, enabled: Boolean) {
        context.getSharedPreferences("peel_prefs", Context.MODE_PRIVATE).edit().putBoolean(KEY, enabled).apply()
        // No library manifest is merged here, so WorkManager's start-up provider is not there.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context.applicationContext, Configuration.Builder().build())
        val work = WorkManager.getInstance(context)
        if (enabled) {
            val request = PeriodicWorkRequestBuilder<ExtensionUpdateWorker>(1, TimeUnit.DAYS)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            work.enqueueUniquePeriodicWork(WORK, ExistingPeriodicWorkPolicy.KEEP, request)
        } else {
            // WorkDatabaseCleanupTask kind 0 cancels the unique work WORK, as cancelUniqueWork would.
            val impl = work as WorkManagerImpl
            impl.workTaskExecutor.executeOnTaskThread { WorkDatabaseCleanupTask(impl, 0).invoke() }
        }
    }
}
