/*
 * Suspend bodies of the extensions screen's jobs, each working through the runtime that
 * ExtensionToggler gives for a context. Uninstalling and file picking go back to the activity when
 * done: an uninstall reloads the installed list, and a picked file is handed on to
 * installExtension. The functions share no state of their own apart from the activity they are
 * given.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mozilla.geckoview.StorageController
import org.mozilla.geckoview.WebExtension
import wtf.mazy.peel.activities.ExtensionsActivity

// The suspend bodies of the extensions job, moved here from the merged file SuspendBlock.kt, whose
// other bodies belong to other jobs. SuspendWorkTask.kt's (updateWebExtensions) stays there.

suspend fun invokeWithStorage(block: suspend (StorageController) -> Any?, context: Context): Any? {
    return block.invoke(ExtensionToggler.runtime(context).getStorageController())
}

suspend fun uninstallExtension(
    extensionsActivity: ExtensionsActivity,
    webExtension: WebExtension
) {
    // Any failure along the way is only logged, and the later steps are skipped, so a failed
    // uninstall leaves the extension's file and the shown list as they were.
    try {
        ExtensionToggler.runtime(extensionsActivity).webExtensionController
            .uninstall(webExtension)
            .await()
        // The stored file is removed only after the uninstall has resolved, and the result of
        // delete is not checked.
        ExtensionInstallHelper.getExtensionFile(extensionsActivity, webExtension.id).delete()
        extensionsActivity.loadInstalledExtensions()
    } catch (e: Exception) {
        Log.w("ExtensionsActivity", "uninstallExtension failed for ${webExtension.id}", e)
    }
}

suspend fun installExtensionSource(
    it: ExtensionsActivity,
    source: String
): Any? {
    return ExtensionToggler.install(it, source)
}
suspend fun reloadExtensionList(it: ExtensionsActivity) {
    it.lastLoadedExtensions = ExtensionToggler.listExtensions(it)
    it.refreshList()
}

suspend fun installIfAvailable(it: Context, webExtension: WebExtension) {
    // This does nothing unless ExtensionToggler.runtime is set.
    if (ExtensionToggler.runtime != null) {
        ExtensionInstallHelper.install(it, webExtension)
    }
}

suspend fun pickExtensionFile(extensionsActivity: ExtensionsActivity, uri: Uri) {
    // The picked uri is copied on the IO dispatcher. A null result means the copy could not be
    // made, and the user gets a short message instead of an install.
    val localFile = withContext(Dispatchers.IO) { FilePickerTask(extensionsActivity, uri).run() }

    if (localFile == null) {
        Log.w("ExtensionsActivity", "filePicker: could not open $uri")
        DialogUtils.showMessage(
            extensionsActivity,
            StringResources.install_extension_error,
            emptyArray<Any>(),
            false
        )
        return
    }
    extensionsActivity.installExtension("file://${localFile.absolutePath}")
}
