/*
 * Lets native code ask the page bridge extension's content script to fetch a URL and return the
 * bytes. attach installs the bundled extension and calls connect, which registers a message
 * delegate under "pageBridge". Each new port replaces the stored one. fetchBinary posts a command
 * tagged with a fresh requestId and waits on a deferred, which onPortMessage completes by matching
 * that id. disconnect cancels every waiter and unregisters the delegate. pendingRequests is a
 * plain map shared by the callers and these callbacks.
 */
package unnamed

import android.content.Context
import android.util.Base64
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.WebExtension

class ExtensionPortBridge(
    val extension: WebExtension,
    val session: GeckoSession
) {
    /**
     * The most recently connected port. It is null before any connection and after that port
     * disconnects.
     */
    var port: WebExtension.Port? = null
    /**
     * Incremented before use, so the first requestId is 1.
     */
    var requestCounter = 0
    /**
     * Entries are removed on an answer, a timeout, a failed post, or disconnect.
     */
    val pendingRequests = LinkedHashMap<Int, CompletableDeferred<JSONObject?>>()

    /**
     * With keepPort true, the port reference is dropped without calling disconnect on it.
     */
    fun disconnect(keepPort: Boolean) {
        if (!keepPort) {
            // runCatching keeps a failing disconnect from stopping the cleanup below.
            runCatching { port?.disconnect() }
        }
        port = null
        val iterator = pendingRequests.values.iterator()
        while (iterator.hasNext()) {
            // A cancelled deferred makes the waiting fetchBinary's await throw
            // CancellationException.
            iterator.next().cancel()
        }
        pendingRequests.clear()
        runCatching { session.webExtensionController.setMessageDelegate(extension, null, "pageBridge") }
    }

    suspend fun fetchBinary(url: String): BinaryResponse? {
        // With no port, this returns null before any request is registered.
        val currentPort = port ?: return null
        val requestId = ++requestCounter
        val deferred = CompletableDeferred<JSONObject?>()
        // The request is registered before posting, so a reply that arrives at once still finds
        // its deferred.
        pendingRequests[requestId] = deferred

        val command = JSONObject()
            .put("cmd", "fetch-binary")
            .put("url", url)
            .put("requestId", requestId)

        try {
            currentPort.postMessage(command)
        } catch (error: Exception) {
            pendingRequests.remove(requestId)
            return null
        }

        val response = withTimeoutOrNull(35_000) { deferred.await() }
        return if (response == null) {
            // Nothing answered and removed this entry, so the timeout path must remove it itself.
            pendingRequests.remove(requestId)
            null
        } else if (!response.optBoolean("ok", false)) {
            // onPortMessage has already removed this entry, so there is nothing to clean up here.
            null
        } else {
            val base64 = response.optString("base64", "").takeIf { it.isNotEmpty() } ?: return null
            val bytes = try {
                // Malformed base64 throws from decode, which turns into a null result.
                Base64.decode(base64, Base64.DEFAULT)
            } catch (error: Exception) {
                return null
            }
            BinaryResponse(
                contentType = response.optString("contentType", "").takeIf { !it.isBlank() },
                disposition = response.optString("disposition", "").takeIf { !it.isBlank() },
                bytes = bytes,
            )
        }
    }

    /**
     * Takes each port that the page bridge's content script connects (one a page); the answers
     * on it complete the pending requests by their requestId.
     */
    fun connect() {
        session.webExtensionController.setMessageDelegate(extension, object : WebExtension.MessageDelegate {
            override fun onConnect(port: WebExtension.Port) {
                this@ExtensionPortBridge.port = port
                port.setDelegate(object : WebExtension.PortDelegate {
                    override fun onPortMessage(message: Any, port: WebExtension.Port) {
                        val response = message as? JSONObject ?: return
                        // A message without a requestId reads as 0, which matches no request
                        // because ids start at 1. A second answer for the same id finds nothing to
                        // complete.
                        pendingRequests.remove(response.optInt("requestId"))?.complete(response)
                    }

                    override fun onDisconnect(port: WebExtension.Port) {
                        // A stale port closing only clears the reference if it is still the
                        // current port, so it never wipes a newer one.
                        if (this@ExtensionPortBridge.port === port) this@ExtensionPortBridge.port = null
                    }
                })
            }
        }, "pageBridge")
    }

    companion object {
        /** The bundled helper extension whose content script connects as "pageBridge". */
        const val EXTENSION_URI = "resource://android/assets/extensions/page_bridge/"
        const val EXTENSION_ID = "page-bridge@web-apps"

        /** The page bridge of [session]: the bundled extension installed (once), its port taken; null if it fails to install. */
        suspend fun attach(context: Context, session: GeckoSession): ExtensionPortBridge? {
            // If the built-in install yields null, no bridge is created.
            val extension = ExtensionToggler.installBuiltIn(context, EXTENSION_URI, EXTENSION_ID) ?: return null
            return ExtensionPortBridge(extension, session).also { it.connect() }
        }
    }
}
