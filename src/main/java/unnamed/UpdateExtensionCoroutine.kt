/*
 * Asks ExtensionToggler.withPrompts for an updated extension; a null result means it is already up
 * to date. Otherwise it installs the update, reports the new version and reloads the list.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import org.mozilla.geckoview.WebExtension
import wtf.mazy.peel.activities.ExtensionsActivity
import wtf.mazy.peel.R

// Updates the extension and reports the outcome to the user.
internal suspend fun ExtensionsActivity.updateExtension(extension: WebExtension) {
    try {
        val updated: WebExtension? = ExtensionToggler.withPrompts(this) { it.update(extension).await() }
        if (updated == null) {
            DialogUtils.showMessage(this, R.string.extension_already_up_to_date, emptyArray<Any>(), false)
            return
        }
        ExtensionInstallHelper.install(this, updated)
        DialogUtils.showMessage(this, R.string.extension_updated_to, arrayOf<Any>(updated.metaData.version), false)
        loadInstalledExtensions()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.w("ExtensionsActivity", "updateExtension failed for " + extension.id, e)
        DialogUtils.showMessage(this, R.string.install_extension_error, emptyArray<Any>(), false)
    }
}
