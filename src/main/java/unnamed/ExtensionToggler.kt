package unnamed

import android.app.Activity
import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.mozilla.geckoview.AllowOrDeny
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoRuntime
import org.mozilla.geckoview.GeckoRuntimeSettings
import org.mozilla.geckoview.WebExtension
import org.mozilla.geckoview.WebExtensionController
import org.mozilla.geckoview.WebNotification
import org.mozilla.geckoview.WebNotificationDelegate
import org.mozilla.geckoview.WebPushController
import org.mozilla.geckoview.WebPushSubscription
import wtf.mazy.peel.browser.BaseSessionHost
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.util.App
import java.io.File
import java.security.cert.X509Certificate

/** Holder of the browser engine's runtime and its extensions; their jobs fill it. */
object ExtensionToggler {
    /** The behaviour taken where no screen has set one; App sets the default at start. */
    @JvmField var fallback: Fallbacks? = null

    /** The app's one engine runtime, once made; every session of every web app runs in it. */
    @JvmField var runtime: GeckoRuntime? = null

    /** The runtime, made on first use (the engine warm-up at start makes it early). */
    @JvmStatic
    fun getRuntime(context: Context): GeckoRuntime =
        runtime ?: synchronized(this) {
            runtime ?: GeckoRuntime.create(context.applicationContext, runtimeSettings(context.applicationContext)).also {
                runtime = it
                setUpRuntime(it, context.applicationContext)
            }
        }

    fun runtime(context: Context): GeckoRuntime = getRuntime(context)

    /** The trusted certificate authorities as the runtime's start read them (the setting trustedCertificates). */
    @JvmField var trustedCertificates: List<X509Certificate> = emptyList()

    /**
     * What the runtime is given at its start: the global settings that the engine reads then
     * (SettingRegistry's PEEL_RESTART ones), as prefs in its config file and its certificate settings.
     */
    fun runtimeSettings(context: Context): GeckoRuntimeSettings {
        if (!DataManager.isReady) runBlocking { DataManager.awaitReady() }
        val settings = BaseSessionHost.settingsOf(null)
        trustedCertificates = settings.trustedCertificates.flatMap { CertificateUtils.parseCertificates(it) }
        if (trustedCertificates.isNotEmpty()) android.util.Log.i("ExtensionToggler", "trusted at start: " + trustedCertificates.map { it.subjectX500Principal.name })
        val prefs = LinkedHashMap<String, Any>()
        if (settings.isDisableQuic) prefs["network.http.http3.enable"] = false
        if (settings.isDisableEch) prefs["network.dns.echconfig.enabled"] = false
        if (settings.isBlockLocalNetwork) prefs["network.lna.blocking"] = true
        if (settings.isBlockWebRtcIpLeak) prefs["media.peerconnection.ice.default_address_only"] = true
        prefs.putAll(settings.customGeckoPrefs)
        val config = File(context.filesDir, "geckoview-config.yaml")
        config.writeText("prefs:\n" + prefs.entries.joinToString("") { "  ${it.key}: ${it.value}\n" })
        return GeckoRuntimeSettings.Builder().configFilePath(config.path)
            .enterpriseRootsEnabled(settings.isUseSystemCerts).build()
    }

    fun runtimeOf(context: Context): GeckoRuntime = getRuntime(context)

    /** The bundled proxy extension's bridge of the runtime (the sandboxes' proxies), once made. */
    @JvmField var proxyBridge: ProxyBridge? = null

    /** Sets the delegates of the extension, push and notification jobs on a new runtime. */
    fun setUpRuntime(runtime: GeckoRuntime, context: Context) {
        runtime.webExtensionController.setAddonManagerDelegate(AddonManagerDelegateImpl(context))
        proxyBridge = ProxyBridge(context).also { it.start() }
        runtime.webPushController.setDelegate(object : WebPushController.WebPushDelegate {
            override fun onSubscribe(scope: String, appServerKey: ByteArray?): GeckoResult<WebPushSubscription> =
                GeckoResult<WebPushSubscription>().also {
                    App.scope.launch { completeWebPushCase(it) { WebPushManager.subscribe(context, scope, appServerKey) } }
                }

            override fun onGetSubscription(scope: String): GeckoResult<WebPushSubscription> =
                GeckoResult<WebPushSubscription>().also {
                    App.scope.launch { completeWebPushCase(it) { WebPushManager.findSubscription(context, scope) } }
                }

            override fun onUnsubscribe(scope: String): GeckoResult<Void?> =
                WebPushManager.asGeckoResult { WebPushManager.unsubscribeByScope(context, scope); null }
        })
        runtime.webNotificationDelegate = object : WebNotificationDelegate {
            override fun onShowNotification(notification: WebNotification) {
                App.scope.launch { showWebNotification(context, notification) }
            }

            override fun onCloseNotification(notification: WebNotification) {
                PushNotifier.cancel(context, notification)
            }
        }
        // The permission sync that StartupTask starts waits for the engine; it runs once it is there.
        ContentPermissionSyncer.start(context)
    }

    private val mutableEvents = MutableSharedFlow<ExtensionEvent>(extraBufferCapacity = 16)

    /** Extensions added, removed or toggled, for the screens that list them. */
    val events: SharedFlow<ExtensionEvent> = mutableEvents

    fun dispatchEvent(event: ExtensionEvent) {
        mutableEvents.tryEmit(event)
    }

    suspend fun <T> awaitResult(result: GeckoResult<T>): T = GeckoResults.await(result)

    suspend fun listExtensions(context: Context): List<WebExtension> =
        awaitResult(getRuntime(context).webExtensionController.list())

    /** The bundled extension [id] at [uri] (installed once, as a built-in one); null if it fails to install. */
    suspend fun installBuiltIn(context: Context, uri: String, id: String): WebExtension? =
        runCatching { awaitResult(getRuntime(context).webExtensionController.ensureBuiltIn(uri, id)) }.getOrNull()

    /**
     * Installs the extension at [source]; from an activity its permissions are asked first, and
     * an update's new permissions are asked likewise.
     */
    suspend fun install(context: Context, source: String): WebExtension =
        withPrompts(context) { awaitResult(it.install(source)) }

    /**
     * Runs [block] with the engine's extension controller, its install and update prompts asked over
     * [context] where that is a screen; from a background job (no screen) nothing is asked. The
     * controller is the whole app's, so it lets go of the screen when [block] ends.
     */
    suspend fun <T> withPrompts(context: Context, block: suspend (WebExtensionController) -> T): T {
        val controller = getRuntime(context).webExtensionController
        val delegate = (context as? Activity)?.let { ExtensionPromptDelegate(PermissionPrompter(it)) }
        controller.setPromptDelegate(delegate)
        try {
            return block(controller)
        } finally {
            if (controller.promptDelegate === delegate) controller.setPromptDelegate(null)
        }
    }

    suspend fun setExtensionEnabled(context: Context, extension: WebExtension, enabled: Boolean): WebExtension {
        val controller = getRuntime(context).webExtensionController
        return awaitResult(
            if (enabled) controller.enable(extension, ENABLE_SOURCE_USER)
            else controller.disable(extension, ENABLE_SOURCE_USER)
        )
    }

    /** Turns [extension] off if it is on, and on if it is off. */
    suspend fun toggle(extension: WebExtension): WebExtension =
        setExtensionEnabled(App.appContext, extension, !extension.metaData.enabled)

    private const val ENABLE_SOURCE_USER = 1

    /** Asks the user through [prompter] before an install or an update with new permissions. */
    class ExtensionPromptDelegate(private val prompter: PermissionPrompter) : WebExtensionController.PromptDelegate {
        override fun onInstallPromptRequest(
            extension: WebExtension, permissions: Array<String>, origins: Array<String>,
        ): GeckoResult<WebExtension.PermissionPromptResponse> {
            val result = GeckoResult<WebExtension.PermissionPromptResponse>()
            App.scope.launch(kotlinx.coroutines.Dispatchers.Main) { promptForPermissions(result, prompter, extension, permissions, origins) }
            return result
        }

        override fun onUpdatePrompt(
            extension: WebExtension, permissions: Array<String>, origins: Array<String>,
        ): GeckoResult<AllowOrDeny> {
            val result = GeckoResult<AllowOrDeny>()
            App.scope.launch(kotlinx.coroutines.Dispatchers.Main) { completeExtensionPrompt(result, prompter, extension, permissions, origins) }
            return result
        }
    }
}
