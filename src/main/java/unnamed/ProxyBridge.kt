package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.mozilla.geckoview.WebExtension
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.model.Proxy

/**
 * The bundled proxy extension's bridge: the proxy of each sandbox (a sandboxed web app's or
 * group's browser context id, the owner's uuid) is pushed to the extension, which routes that
 * context's requests through it. ExtensionToggler makes one for the engine's runtime.
 */
class ProxyBridge(private val context: Context) : WebExtensionBridge("ProxyBridge", "proxyBridge", EXTENSION_ID) {

    /** The proxy of each sandbox that has one, by its context id. */
    override fun currentValue(): Any {
        val state = DataManager.state.value
        return (state.webApps + state.groups).filter { it.isUseContainer }
            .mapNotNull { owner -> state.proxies.firstOrNull { it.uuid == owner.proxyUuid }?.let { owner.uuid to it } }
            .toMap()
    }

    /** Nothing is known before the data is read. */
    override fun shouldPublish(value: Any): Boolean = DataManager.isReady

    /** The proxy that the sandbox [contextId] goes through, if any. */
    fun proxyFor(contextId: String?): Proxy? = contextId?.let { (currentValue() as Map<*, *>)[it] as Proxy? }

    override fun buildMessage(sequence: Long, value: Any): JSONObject {
        val proxies = JSONObject()
        for ((contextId, proxy) in value as Map<*, *>) {
            proxy as Proxy
            proxies.put(contextId as String, JSONObject()
                .put("type", TYPES.getOrElse(proxy.type) { "http" })
                .put("host", proxy.host)
                .put("port", proxy.port)
                .put("username", proxy.username ?: "")
                .put("password", proxy.password ?: "")
                .put("proxyDNS", proxy.remoteDns)
                .put("bypass", JSONArray(proxy.bypassList)))
        }
        return JSONObject().put("type", "proxies").put("seq", sequence).put("proxies", proxies)
    }

    override suspend fun installExtension(context: Context): WebExtension? =
        ExtensionToggler.installBuiltIn(context, EXTENSION_URI, EXTENSION_ID)

    /** Loads the extension once the data is read, then pushes each change of the proxies or sandboxes. */
    fun start() {
        AppScope.get().launch(Dispatchers.Main) {
            DataManager.awaitReady()
            reloadBridge(this@ProxyBridge, context)
            DataManager.state.collect { pushToPort(false) }
        }
    }

    companion object {
        const val EXTENSION_URI = "resource://android/assets/extensions/proxy_bridge/"
        const val EXTENSION_ID = "proxy-bridge@web-apps"

        /** The extension's proxy types by Proxy.type: HTTP, HTTPS, SOCKS4, SOCKS5. */
        private val TYPES = listOf("http", "https", "socks4", "socks")
    }
}
