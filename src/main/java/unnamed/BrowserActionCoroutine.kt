/*
 * Runs one of four actions picked by `kind`, each casting `host` and `payload` to the types that
 * action needs. Kind 0 hands the payload function to the host's connection, wrapped in a
 * ConnectionCoroutine. Kind 1 switches a web extension on or off. Kind 2 opens an incoming link.
 * Any other kind runs a ConnectionFetcher on the connection pool.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import org.mozilla.geckoview.WebExtension
import wtf.mazy.peel.activities.ExtensionsActivity
import wtf.mazy.peel.activities.IncomingLinkActivity
import wtf.mazy.peel.model.DataManager

class BrowserActionCoroutine(
    @JvmField val kind: Int,
    @JvmField val enabled: Boolean,
    @JvmField val host: Any?,
    @JvmField val payload: Any?,
): ExecuteCoroutine() {
    /**
     * The casts happen per branch, so a `host` or `payload` of the wrong type for `kind` throws
     * ClassCastException before that branch does any work.
     */
    override suspend fun invokeSuspend(): Any? {
        when (kind) {
            0 -> {
                val gm = host as DatabaseConnectionHost
                return gm.useConnection(
                    enabled,
                    ConnectionCoroutine(null, payload as (Any?) -> Any?, gm, enabled) as suspend (Any?) -> Any?
                )
            }
            1 -> {
                val extension = payload as WebExtension
                val activity = host as ExtensionsActivity
                try {
                    ExtensionToggler.setExtensionEnabled(activity, extension, enabled)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.w("ExtensionsActivity", "toggleExtension failed for " + extension.id, e)
                }
                // This reload runs even when the toggle failed, so the list is refreshed in both
                // cases.
                activity.loadInstalledExtensions()
                return Unit
            }
            2 -> {
                // The data is reloaded before it is read, so the list comes from the latest saved
                // state.
                DataManager.reloadAll()
                val sortedWebApps = DataManager.getSortedWebApps()
                val activity = host as IncomingLinkActivity
                val s = payload as String
                // With no web apps there is nothing to choose from, so the link opens in incognito
                // without a dialog.
                if (sortedWebApps.isEmpty()) {
                    activity.openIncognito(s)
                } else {
                    DialogUtils2.showAppChooser(
                        activity, s, null, sortedWebApps, false, false, !enabled,
                        ActionDispatcher(12, activity, s)
                    )
                }
                return Unit
            }
            else -> {
                // This branch covers every kind except 0, 1 and 2, and always passes false to
                // useConnection; `enabled` goes only to the fetcher.
                val gm = host as DatabaseConnectionHost
                gm.connectionManager.pool.useConnection(false,
                    ConnectionFetcher(gm, enabled, payload as Array<String>, null)
                )
                return Unit
            }
        }
    }
}
