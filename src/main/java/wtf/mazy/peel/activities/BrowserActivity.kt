package wtf.mazy.peel.activities

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.app.PendingIntent
import android.content.IntentFilter
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.ActionCallback
import unnamed.ActionTask
import unnamed.BiometricPromptCallback
import unnamed.DialogUtils
import unnamed.MultiTypeHolder
import unnamed.HostMatcher
import unnamed.MenuAction
import unnamed.ReceiverFunction
import unnamed.ShortcutHelper
import unnamed.MotionEventDispatcher
import wtf.mazy.peel.R
import wtf.mazy.peel.databinding.ActivityBrowserBinding
import wtf.mazy.peel.media.MediaPlaybackService
import wtf.mazy.peel.media.MediaSessionHandler
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.model.WebApp

/**
 * The browser of a web app ("webappUUID"), at its base URL or at the intent's data URL, in its
 * sandbox and with its effective settings (app, then group, then global). Without a web app the
 * data URL opens in a private session of its own.
 */
class BrowserActivity : SessionPageActivity() {
    lateinit var binding: ActivityBrowserBinding
    /** The page's media: its notification (while the app is away too, where its setting allows it) and fullscreen orientation. */
    var mediaHandler: MediaSessionHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBrowserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.launch {
            DataManager.awaitReady()
            val uuid = intent.getStringExtra("webappUUID")
            val app = uuid?.let { DataManager.webApp(it) }
            val url = intent.dataString ?: app?.baseUrl
            if ((uuid != null && app == null) || url == null) {
                DialogUtils.showMessage(this@BrowserActivity, R.string.webapp_already_deleted, arrayOf(), false)
                finish()
                return@launch
            }
            if (app != null && settingsOf(app).isBiometricProtection) unlockThenOpen(app, url) else open(app, url)
        }
    }

    /** The app asks for an unlock first: it opens once unlocked, and the screen closes on an error or a cancel. */
    private fun unlockThenOpen(app: WebApp, url: String) {
        val callback = BiometricPromptCallback(ActionCallback { finish() }, ActionCallback { open(app, url) }, MultiTypeHolder(this, 0))
        BiometricPrompt(this, ContextCompat.getMainExecutor(this), callback).authenticate(
            BiometricPrompt.PromptInfo.Builder().setTitle(getString(R.string.bioprompt_restricted_webapp, app.title))
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK or BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                .build())
    }

    private fun open(app: WebApp?, url: String) {
        webApp = app
        val group = app?.groupUuid?.let { DataManager.group(it) }
        val settings = settingsOf(app)
        // The sandbox is the group's where the group has one, else the app's own, else the shared one.
        val contextId = when {
            group != null && group.isUseContainer -> group.uuid
            app != null && app.isUseContainer -> app.uuid
            else -> null
        }
        app?.title?.let { title = it }
        openSession(binding.browserContent, binding.geckoview, binding.progressBar, binding.swipeRefreshLayout, settings, app?.uuid, url,
            contextId, app?.resolvePrivateMode() ?: true)
        if (app != null) mediaHandler = MediaSessionHandler(this, settings.isAllowMediaPlaybackInBackground,
            MotionEventDispatcher { requestedOrientation = it as Int }).also { media ->
            media.title = app.title
            media.webappUuid = app.uuid
            media.contentIntent = PendingIntent.getActivity(this, app.uuid.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            media.geckoSession = geckoSession
            geckoSession.setMediaSessionDelegate(media)
            val controls = IntentFilter()
            for (action in listOf(MediaPlaybackService.BROADCAST_PLAY, MediaPlaybackService.BROADCAST_PAUSE, MediaPlaybackService.BROADCAST_NEXT,
                MediaPlaybackService.BROADCAST_PREVIOUS, MediaPlaybackService.BROADCAST_STOP, MediaPlaybackService.BROADCAST_SEEK_TO)) controls.addAction(action)
            ContextCompat.registerReceiver(applicationContext, media.controlReceiver, controls, ContextCompat.RECEIVER_NOT_EXPORTED)
            media.receiverRegistered = true
        }
    }

    override fun onDestroy() {
        mediaHandler?.release()
        super.onDestroy()
    }

    /** The web app whose base URL is on the host of [url], if one is (ReceiverFunction kinds 1 and 2). */
    private fun bestPeelMatch(url: String): WebApp? {
        val host = Uri.parse(url).host?.let { HostMatcher.normalizeHost(it) } ?: return null
        return DataManager.getSortedWebApps().firstOrNull { app ->
            Uri.parse(app.baseUrl).host?.let { HostMatcher.normalizeHost(it) } == host
        }
    }

    /** The link prompt opens a link in the web app of its host, with that app's icon, else in the app's chooser (ActionTask kind 1). */
    override fun linkPromptEntries(url: String): List<MenuAction> {
        val icon = ReceiverFunction(1, this, BrowserActivity::class.java, "bestPeelMatchIcon",
            "bestPeelMatchIcon(Ljava/lang/String;)Landroid/graphics/Bitmap;", 0, 1).invoke(url) as Bitmap?
        return listOf(MenuAction(getString(if (icon != null) R.string.open_in_peel else R.string.open_peel), icon, null, ActionTask(1, this, url)))
    }

    fun bestPeelMatchIcon(url: String): Bitmap? = bestPeelMatch(url)?.let { ShortcutHelper.adaptiveIcon(it, 24, true) }

    /** Opens [url] in the web app of its host, or hands it to the app's link chooser. */
    fun openInBestPeelMatch(url: String) {
        val app = bestPeelMatch(url) ?: return openInPeel(url)
        startActivity(Intent(this, BrowserActivity::class.java).putExtra("webappUUID", app.uuid).setData(Uri.parse(url)))
    }

    /** Hands [url] to the app's link chooser (IncomingLinkActivity). */
    fun openInPeel(url: String) {
        startActivity(Intent(this, IncomingLinkActivity::class.java).setAction(Intent.ACTION_VIEW).setData(Uri.parse(url)))
    }

    companion object {
        /** Opens [url] in the web app of its host (ActionTask kind 1). */
        @JvmStatic
        fun handleString(activity: BrowserActivity, url: String): Any {
            activity.openInBestPeelMatch(url)
            return Unit
        }
    }
}
