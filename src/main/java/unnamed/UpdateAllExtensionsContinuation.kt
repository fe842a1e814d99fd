package unnamed

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import wtf.mazy.peel.activities.ExtensionsActivity
import wtf.mazy.peel.R

/**
 * Updates every installed extension through the runtime's `webExtensionController.update`,
 * passes each updated extension to [ExtensionInstallHelper.install], and shows a
 * summary of updated, skipped and failed counts before reloading the installed list.
 */
internal suspend fun ExtensionsActivity.updateAllExtensions() {
    val activity = this
    loader.show(R.string.loading_extensions, null)

    var updatedCount = 0
    var skippedCount = 0
    var failedCount = 0
    val extensions = ExtensionToggler.listExtensions(activity)
    // Each extension is updated inside its own try, so a failure is logged and counted while the
    // remaining extensions still get updated.
    for (extension in extensions) {
        try {
            val updated =
                ExtensionToggler.withPrompts(activity) { ExtensionToggler.awaitResult(it.update(extension)) }
            // A null result is counted as skipped.
            if (updated != null) {
                ExtensionInstallHelper.install(activity, updated)
                updatedCount++
            } else {
                skippedCount++
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("ExtensionsActivity", "updateAllExtensions: ${extension.id} failed", e)
            failedCount++
        }
    }

    loader.hide()
    val summary =
        if (failedCount > 0) {
            activity.getString(
                R.string.extensions_update_summary_with_failed,
                updatedCount,
                skippedCount,
                failedCount,
            )
        } else {
            activity.getString(
                R.string.extensions_update_summary,
                updatedCount,
                skippedCount,
            )
        }
    DialogUtils.showMessage(activity, summary, false)
    // The list is reloaded so it reflects the updated extensions.
    activity.loadInstalledExtensions()
}
