package unnamed

import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import wtf.mazy.peel.model.backup.BackupFile

/**
 * Writes a backup of everything to the document [uri] (kind 4), sealed with [password] when one is
 * given; true when written. The password's characters are wiped afterwards.
 */
class ExportTask(
    private val uri: Uri,
    private val password: CharArray?,
    private val controller: BackupRestoreController,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        try {
            val bytes = BackupFile.encode(BackupFile.snapshot(), password)
            controller.activity.contentResolver.openOutputStream(uri, "wt")?.use { it.write(bytes) } != null
        } catch (e: Exception) {
            false
        } finally {
            password?.fill('\u0000')
        }
}

/** Tells how an export ended (kind 17): saved, or not. */
class ControllerCallback(private val controller: BackupRestoreController, val kind: Int) : (Boolean) -> Unit {
    override fun invoke(saved: Boolean) {
        if (saved) {
            DialogUtils.showMessage(controller.activity, StringResources.backup_saved, arrayOf(), false)
        } else {
            DialogUtils.showMessage(controller.activity, StringResources.backup_save_failed, arrayOf(), true)
        }
    }
}
