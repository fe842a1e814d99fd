package wtf.mazy.peel.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import unnamed.updateWebExtensions

/** The background work "extension-auto-update": asks the engine to update every extension. */
class ExtensionUpdateWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        updateWebExtensions(applicationContext)
        return Result.success()
    }
}
