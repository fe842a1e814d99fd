/*
 * Installs a web extension from a URL for the extensions screen and reports failures. run waits up
 * to a minute for the extension, hands it to ExtensionInstallHelper, then reloads the activity's
 * list. The loader is hidden in finally, whether the install succeeded, failed or was cancelled.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import org.mozilla.geckoview.WebExtension
import wtf.mazy.peel.activities.ExtensionsActivity

internal class ExtensionInstallCoroutine(
    private val activity: ExtensionsActivity,
    private val url: String?
) {
    suspend fun run() {
        try {
            // A timeout raises TimeoutCancellationException into the catch below, where it shows
            // the error message like any other failure.
            val extension = withTimeout(60000L) { SharedCoroutine(activity, url, 13).run() } as WebExtension
            ExtensionInstallHelper.install(
                activity, extension
            )
            activity.loadInstalledExtensions()
        } catch (error: Exception) {
            // Real cancellation is rethrown so the caller's scope still sees it. Only timeouts are
            // treated as install failures.
            if (error is CancellationException && error !is TimeoutCancellationException) throw error
            val installError = error as? WebExtension.InstallException
            // A user-cancelled install shows no error
            if (installError == null || installError.code != WebExtension.InstallException.ErrorCodes.ERROR_USER_CANCELED) {
                DialogUtils.showMessage(
                    activity,
                    StringResources.install_extension_error,
                    emptyArray<Any>(),
                    false
                )
            }
        } finally {
            activity.loader.hide()
        }
    }
}
