package wtf.mazy.peel.browser

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.LayoutInflater
import android.os.SystemClock
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.graphics.drawable.BitmapDrawable
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.UUID
import kotlin.jvm.internal.MutablePropertyReference1
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.mozilla.geckoview.AllowOrDeny
import org.mozilla.geckoview.ContentBlocking
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.GeckoSession.PromptDelegate
import org.mozilla.geckoview.GeckoSession.PromptDelegate.PromptResponse
import org.mozilla.geckoview.GeckoSessionSettings
import org.mozilla.geckoview.GeckoView
import org.mozilla.geckoview.StorageController
import org.mozilla.geckoview.WebResponse
import unnamed.PageProgressListener
import unnamed.ActionDispatcher
import unnamed.ActivityRegistry
import unnamed.AllowAction
import unnamed.CallbackDispatcher
import unnamed.CancelAction
import unnamed.ChoiceConfirmListener
import unnamed.ControlButton
import unnamed.ControlsOverlay
import unnamed.CopyLinkAction
import unnamed.CustomAction
import unnamed.CredentialSubmitListener
import unnamed.DialogUtils
import unnamed.DialogArgs
import unnamed.DismissHandler
import unnamed.DismissListener
import unnamed.DownloadController
import unnamed.DownloadPayload
import unnamed.ExtensionPortBridge
import unnamed.ExtensionToggler
import unnamed.DelegateFunction
import unnamed.DispatchAction
import unnamed.ExtensionRegistry
import unnamed.UiHost
import unnamed.refreshExtensions
import unnamed.FindInPageBar
import unnamed.GeckoPermissionDelegate
import unnamed.HostMatcher
import unnamed.LifecycleJobBinder
import unnamed.LinkAction
import unnamed.loadUrisForCallback
import unnamed.MenuAction
import unnamed.NavigationFacts
import unnamed.OpenExternalAction
import unnamed.OpenIncognitoAction
import unnamed.PageTranslator
import unnamed.PermissionCallback
import unnamed.PermissionHost
import unnamed.PermissionPolicy
import unnamed.PromptButtonClickListener
import unnamed.PromptExternal
import unnamed.PromptSpec
import unnamed.SessionConsumer
import unnamed.SessionRecord
import unnamed.SessionRegistry
import unnamed.ShareAction
import unnamed.TaskCoroutine
import unnamed.TextFieldSetter
import unnamed.TranslationHost
import unnamed.TranslationLoader
import unnamed.TranslationSettings
import unnamed.showTranslateDialog
import unnamed.ValueHolder
import unnamed.BottomControlsBar
import unnamed.MiscUtils
import unnamed.NavigationController
import unnamed.NavigationRequest
import unnamed.SessionCallbacks
import unnamed.WebNavigationHandler
import unnamed.InsetsListener
import unnamed.MotionEventDispatcher
import unnamed.SessionHostInvoker
import unnamed.VirtualCursorController
import wtf.mazy.peel.R
import wtf.mazy.peel.databinding.ViewFindInPageBinding
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.model.EffectiveSettings
import wtf.mazy.peel.model.WebApp
import wtf.mazy.peel.model.effective
import wtf.mazy.peel.ui.common.PeelActivity

/**
 * A screen that shows one engine session: it opens the session with the web app's effective
 * settings and answers the session's delegates. It shows the load progress, keeps links of the
 * app's own domains and asks about the others, lets pull to refresh, find in page and the
 * controls (mode of the settings) drive the page, applies fullscreen and keep-awake, answers the
 * page's prompts and, through GeckoPermissionDelegate, its permission requests.
 */
abstract class BaseSessionHost : PeelActivity(), GeckoSession.NavigationDelegate,
    GeckoSession.ContentDelegate, PromptDelegate, PermissionHost, TranslationHost, SessionCallbacks, UiHost {

    /** The web app shown, or null for a private session of a link. */
    var webApp: WebApp? = null
    private lateinit var settings: EffectiveSettings
    lateinit var geckoSession: GeckoSession
    private lateinit var content: FrameLayout
    var hostProgressBar: ProgressBar? = null
    private var refreshLayout: SwipeRefreshLayout? = null
    var currentlyReloading = false
    override var canGoBack = false
    var currentUrl = ""
    /** Where the session started (home); its host is the app's own domain when there is no web app. */
    private var startUrl = ""
    /** The own domain of a popup: its opener's. */
    protected var policyHost: String? = null
    /** The page asked for fullscreen (a video, say). */
    var fullScreen = false
    var browserControls: ControlsOverlay? = null
    private var geckoView: GeckoView? = null
    /** The link decisions, one at a time (each answer applied by WebNavigationHandler kind 1). */
    val navigation = NavigationController(this) { request, id -> askAboutLink(request, id) }
    var virtualCursor: VirtualCursorController? = null
    private var findBar: FindInPageBar? = null
    /** Downloads of the page (what the engine hands over); blob: ones go through [portBridge]. */
    lateinit var downloads: DownloadController
    /** The installed extensions of this screen, with their toolbar actions. */
    var extensions: ExtensionRegistry? = null
    /** The helper extension's page bridge of this session, once it connects. */
    var portBridge: ExtensionPortBridge? = null
    private var downloadUri = ""
    /** The page's translation (the session's translation delegate); the controls offer it while the engine translates. */
    val pageTranslator = PageTranslator(this)
    var translationsSupported = false
    override val translationScope get() = lifecycleScope
    /** The page shows a translation: the translate button is shown in the primary colour. */
    override var translateButtonActive = false
        set(value) {
            if (field == value) return
            field = value
            if (browserControls != null) rebuildBrowserControls()
        }
    override val translationLoader = TranslationLoader({ hostProgressBar?.apply { isIndeterminate = true; visibility = View.VISIBLE } },
        { hostProgressBar?.apply { isIndeterminate = false; visibility = View.GONE } })
    override val translationSettings get() = TranslationSettings(settings.isTranslatorEnabled, settings.autoTranslatePairs)

    /** What to do when a prompt's dialog goes away unanswered, by dialog. */
    private val pendingDismissals = HashMap<DialogInterface, () -> Unit>()
    private var pendingFilePrompt: CallbackDispatcher? = null
    private var pendingOsPermissions: ((Boolean) -> Unit)? = null
    @Suppress("UNCHECKED_CAST")
    private val fileChooser = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        SessionConsumer(this, 0) as ActivityResultCallback<ActivityResult>)
    @Suppress("UNCHECKED_CAST")
    private val osPermissions = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),
        SessionConsumer(this, 1) as ActivityResultCallback<Map<String, Boolean>>)

    override fun getEffectiveSettings(): EffectiveSettings = settings

    override fun getHostContext(): Context = this

    /**
     * A new session in the sandbox [contextId] (none: the shared one), private or not, with the settings' JavaScript,
     * desktop mode (user agent and viewport), user agent and tracker protection.
     */
    fun newSession(contextId: String?, privateMode: Boolean): GeckoSession =
        GeckoSession(GeckoSessionSettings.Builder().contextId(contextId).usePrivateMode(privateMode).allowJavascript(settings.isAllowJs)
            .userAgentMode(if (settings.isRequestDesktop) GeckoSessionSettings.USER_AGENT_MODE_DESKTOP else GeckoSessionSettings.USER_AGENT_MODE_MOBILE)
            .viewportMode(if (settings.isRequestDesktop) GeckoSessionSettings.VIEWPORT_MODE_DESKTOP else GeckoSessionSettings.VIEWPORT_MODE_MOBILE)
            .userAgentOverride(settings.customUserAgent.takeIf { settings.isUseCustomUserAgent })
            .useTrackingProtection(settings.isSafeBrowsing).build())

    /**
     * The settings that the engine holds for all its sessions (colour scheme, zoom, locale, privacy and safe browsing)
     * go to the runtime as the screen opens and each time it comes back, so the screen in front has its own.
     */
    private fun applyRuntimeSettings() {
        val runtime = ExtensionToggler.getRuntime(this).settings
        // Auto, light, dark (0, 1, 2) are the engine's system, light and dark (-1, 0, 1).
        runtime.setPreferredColorScheme(settings.colorScheme - 1)
        runtime.setFontSizeFactor(settings.webContentZoom / 100f)
        runtime.setLocales(if (settings.isUseCustomLocale) arrayOf(settings.customLocale) else null)
        runtime.setGlobalPrivacyControl(settings.isGlobalPrivacyControl)
        runtime.setFingerprintingProtection(settings.isFingerprintingProtection)
        runtime.contentBlocking.setSafeBrowsing(if (settings.isSafeBrowsing) ContentBlocking.SafeBrowsing.DEFAULT else ContentBlocking.SafeBrowsing.NONE)
    }

    /**
     * Shows a session in [geckoView] with [settings]: a new one in the sandbox [contextId],
     * private or not, that loads [url]; or [session], a popup's, which the engine opens and loads.
     * [tag] names the web app in [SessionRegistry].
     */
    protected fun openSession(content: FrameLayout, geckoView: GeckoView, progressBar: ProgressBar, refresh: SwipeRefreshLayout,
                              settings: EffectiveSettings, tag: String?, url: String?, contextId: String? = null,
                              privateMode: Boolean = false, session: GeckoSession? = null) {
        this.settings = settings
        this.content = content
        hostProgressBar = progressBar
        refreshLayout = refresh
        geckoSession = session ?: newSession(contextId, privateMode)
        // Once resumed; else onResume gives them.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) applyRuntimeSettings()
        geckoSession.setProgressDelegate(PageProgressListener(this))
        geckoSession.setNavigationDelegate(this)
        geckoSession.setContentDelegate(this)
        geckoSession.setPromptDelegate(this)
        geckoSession.setPermissionDelegate(GeckoPermissionDelegate(this))
        // A page of a skip-history domain is visited but not kept in the history.
        geckoSession.setHistoryDelegate(object : GeckoSession.HistoryDelegate {
            override fun onVisited(session: GeckoSession, url: String, lastVisitedURL: String?, flags: Int): GeckoResult<Boolean> =
                GeckoResult.fromValue(Uri.parse(url).host?.let { HostMatcher.matchesHost(it, settings.skipHistoryDomains) } != true)
        })
        geckoSession.sessionTranslation?.setDelegate(pageTranslator)
        // The installed extensions' toolbar actions and popups (ExtensionDelegate, WebExtensionTabDelegate).
        val registry = ExtensionRegistry(this) { if (browserControls != null) rebuildBrowserControls() }
        extensions = registry
        val extensionSession = geckoSession
        lifecycleScope.launch { refreshExtensions(registry, extensionSession) }
        // TaskCoroutine's translation-support refresh: the controls are rebuilt with the translate button once supported.
        lifecycleScope.launch { TaskCoroutine(0, this@BaseSessionHost).run() }
        val binder = LifecycleJobBinder(lifecycle, SupervisorJob() + Dispatchers.Main.immediate).also { lifecycle.addObserver(it) }
        downloads = DownloadController(this, { ExtensionToggler.getRuntime(this) }, binder, tag ?: "", { portBridge },
            { downloadUri.startsWith("blob:") }, { currentUrl })
        geckoView.setSession(geckoSession)
        this.geckoView = geckoView
        virtualCursor = VirtualCursorController(content, this, MotionEventDispatcher { geckoView.dispatchTouchEvent(it as MotionEvent) },
            SessionHostInvoker(this, 0), SessionHostInvoker(this, 1))
        refresh.isEnabled = settings.isPullToRefresh
        refresh.setOnRefreshListener {
            currentlyReloading = true
            geckoSession.reload()
        }
        if (settings.isKeepAwake) window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (settings.isDisableScreenshots) window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        // Auto reload: the page reloads itself every timeAutoReload seconds while the screen lives.
        if (settings.isAutoReload) lifecycleScope.launch {
            while (true) {
                delay(settings.timeAutoReload * 1000L)
                reload()
            }
        }
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(requireViewById<View>(android.R.id.content), InsetsListener(this, 0))
        applySystemBars()
        synchronized(SessionRegistry.lock) { SessionRegistry.sessions[this] = SessionRecord(tag, true) }
        rebuildBrowserControls()
        if (session == null && url != null) {
            startUrl = url
            geckoSession.open(ExtensionToggler.getRuntime(this))
        }
        // The page bridge that blob: downloads go through (DownloadController reads it) connects before the page loads.
        lifecycleScope.launch {
            portBridge = ExtensionPortBridge.attach(this@BaseSessionHost, extensionSession)
            // A sandbox behind a proxy loads only once the proxy extension has taken its proxy.
            val proxies = ExtensionToggler.proxyBridge
            if (session == null && proxies?.proxyFor(contextId) != null && !proxies.awaitReady()) {
                Toast.makeText(this@BaseSessionHost, R.string.proxy_not_ready, Toast.LENGTH_LONG).show()
                return@launch
            }
            if (session == null && url != null) loadURL(url)
        }
    }

    /** WebExtensionTabDelegate's tasks (an extension closing the tab) run here. */
    override fun runOnUi(task: Runnable) = runOnUiThread(task)

    override fun loadURL(url: String) {
        geckoSession.loadUri(url)
    }

    /** The controls of the settings' mode: 1 bar, 2 a floating button, 3 a panel; 0 none. */
    fun rebuildBrowserControls() {
        browserControls?.remove()
        val buttons = listOf(
            ControlButton(R.drawable.ic_symbols_arrow_back_24, R.string.browser_controls_back) { onBackPressedDispatcher.onBackPressed() },
            ControlButton(R.drawable.ic_symbols_refresh_24, R.string.browser_controls_reload) { reload() },
            ControlButton(R.drawable.ic_symbols_home_24, R.string.browser_controls_home) { loadURL(startUrl) },
            ControlButton(R.drawable.ic_symbols_search_24, R.string.find_in_page_hint) { showFindInPage() },
        ) + listOfNotNull(if (translationsSupported) ControlButton(
            if (translateButtonActive) R.drawable.ic_symbols_translate_active_24 else R.drawable.ic_symbols_translate_24, R.string.translate_dialog_title) { showTranslate() } else null) +
            listOfNotNull(if (extensions?.extensions?.isNotEmpty() == true) ControlButton(R.drawable.ic_extension, R.string.extensions) { showExtensionActions() } else null)
        browserControls = when (settings.browserControlsMode) {
            1 -> BottomControlsBar(content, buttons)
            2 -> FloatingControls(content, buttons, getSharedPreferences("floating_trigger", MODE_PRIVATE))
            3 -> findViewById<FrameLayout>(R.id.panelControls)?.let { PanelControls(it, buttons) }
            else -> null
        }
    }

    /**
     * A remote's direction keys move the virtual cursor (DispatchRunnable2 kind 3 moves it each
     * frame while one is held; it hides once it rests) and its confirm keys tap where it points.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val cursor = virtualCursor
        if (cursor == null || !event.isFromSource(InputDevice.SOURCE_DPAD)) return super.dispatchKeyEvent(event)
        val code = event.keyCode
        val down = event.action == KeyEvent.ACTION_DOWN
        if (VirtualCursorController.DIRECTION_KEY_MAP.containsKey(code)) {
            if (down && event.repeatCount == 0 && cursor.pressedKeys.add(code) && cursor.pressedKeys.size == 1) {
                cursor.container.removeCallbacks(cursor.hideRunnable)
                cursor.cursorView.visibility = View.VISIBLE
                cursor.pressStartTime = SystemClock.uptimeMillis()
                cursor.startX = 0f
                cursor.container.postOnAnimation(cursor.updateRunnable)
            } else if (!down && cursor.pressedKeys.remove(code) && cursor.pressedKeys.isEmpty()) {
                cursor.container.postDelayed(cursor.hideRunnable, 3000L)
            }
            return true
        }
        if (code in VirtualCursorController.CONFIRM_KEY_CODES && cursor.cursorView.visibility == View.VISIBLE) {
            if (event.repeatCount == 0) cursor.clickListener.invoke(down, event.downTime)
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean =
        browserControls?.onTouchEvent(ev) == true || super.dispatchTouchEvent(ev)

    /** The translate dialog: from the page's language, to the last target; "show original" while the page shows a translation. */
    fun showTranslate() {
        lifecycleScope.launch {
            showTranslateDialog(geckoSession, pageTranslator, DialogArgs(pageTranslator.pageLanguage, pageTranslator.translatedLanguage, translateButtonActive))
        }
    }

    /** The installed extensions' toolbar actions (MenuAction): the one chosen is clicked, which opens its popup. */
    fun showExtensionActions() {
        val actions = extensions?.menuActions().orEmpty()
        AlertDialog.Builder(this).setTitle(R.string.extensions)
            .setItems(actions.map { it.label }.toTypedArray()) { _, which -> actions[which].handler.invoke() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun reload() {
        currentlyReloading = true
        geckoSession.reload()
    }

    fun showFindInPage() {
        val bar = findBar ?: FindInPageBar(ViewFindInPageBinding.inflate(LayoutInflater.from(this), content, false)) { geckoSession }
            .also {
                findBar = it
                content.addView(it.root, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }
        bar.show()
    }

    /** Fullscreen when the settings or the page ask for it: the system bars hide until swiped in. */
    private fun applySystemBars() {
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        if (settings.isShowFullscreen || fullScreen) controller.hide(WindowInsetsCompat.Type.systemBars())
        else controller.show(WindowInsetsCompat.Type.systemBars())
    }

    /** Called when going back becomes possible or not, or fullscreen changes. */
    open fun onBackStateChanged() {}

    // Navigation and the link policy.

    override fun onLocationChange(session: GeckoSession, url: String) {
        currentUrl = url
        navigation.currentUrl = url
        if (startUrl.isEmpty()) startUrl = url
    }

    override fun onCanGoBack(session: GeckoSession, canGoBack: Boolean) {
        this.canGoBack = canGoBack
        onBackStateChanged()
    }

    /** The host of the app's own domain: the web app's, the popup opener's, else that of the page the session started with. */
    private val baseHost: String?
        get() = webApp?.let { Uri.parse(it.baseUrl).host } ?: policyHost ?: Uri.parse(startUrl).host

    /**
     * How a load is answered: loads the app asks for, pages of other schemes that show here, and
     * links to the app's own domains (its base URL's and the same-app domains) stay; blocked domains
     * are refused; other domains open outside when the settings say so, else the user is asked.
     * Under always-https an http link goes on as https.
     */
    fun linkPolicy(uri: String, facts: NavigationFacts): PromptSpec {
        val parsed = Uri.parse(uri)
        val scheme = parsed.scheme?.lowercase()
        val host = parsed.host
        if (facts.isDirectNavigation || scheme in setOf("about", "data", "blob", "javascript", "moz-extension", "file")) return AllowAction
        if (scheme != "http" && scheme != "https") return PromptExternal(uri, false, facts.opensNewWindow)
        if (host == null) return AllowAction
        if (HostMatcher.matchesHost(host, settings.blockedDomains)) return CancelAction
        val upgraded = scheme == "http" && settings.isAlwaysHttps
        val own = listOfNotNull(baseHost) + settings.sameAppDomains
        if (HostMatcher.matchesHost(host, own) || !facts.hasTriggerPage) {
            return if (upgraded) AllowUpgraded(upgrade(uri)) else AllowAction
        }
        if (settings.isAppLinksPermission && opensInApp(parsed)) return OpenExternalAction
        if (settings.isOpenUrlExternal) return OpenExternalAction
        return PromptExternal(if (upgraded) upgrade(uri) else uri, upgraded, facts.opensNewWindow)
    }

    /** An installed app other than a browser (its link filter names a host) handles [uri]: an app link. */
    private fun opensInApp(uri: Uri): Boolean =
        packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE), PackageManager.GET_RESOLVED_FILTER)
            .any { it.activityInfo.packageName != packageName && (it.filter?.countDataAuthorities() ?: 0) > 0 }

    /** A link that stays, loaded as its https address. */
    private class AllowUpgraded(val target: String) : PromptSpec

    private fun upgrade(uri: String) = Uri.parse(uri).buildUpon().scheme("https").build().toString()

    override fun onLoadRequest(session: GeckoSession, request: GeckoSession.NavigationDelegate.LoadRequest): GeckoResult<AllowOrDeny>? {
        val facts = NavigationFacts(request.hasUserGesture, request.isRedirect,
            request.target == GeckoSession.NavigationDelegate.TARGET_WINDOW_NEW, request.isDirectNavigation, request.triggerUri != null)
        val result = GeckoResult<AllowOrDeny>()
        val origin = request.triggerUri ?: currentUrl
        fun submit(target: String, action: LinkAction?, prompt: PromptExternal?) =
            navigation.submit(NavigationRequest(target, origin, target != request.uri, true, action, prompt, result))
        when (val decision = linkPolicy(request.uri, facts)) {
            AllowAction -> return null
            is AllowUpgraded -> submit(decision.target, AllowAction, null)
            is PromptExternal -> submit(decision.target, null, decision)
            CancelAction -> {
                DialogUtils.showMessage(this, R.string.domain_blocked_toast, arrayOf(Uri.parse(request.uri).host), false)
                submit(request.uri, CancelAction, null)
            }
            else -> submit(request.uri, decision as LinkAction, null)
        }
        return result
    }

    /** Asks what to do with a link outside the app: open it here, outside, privately, share or copy it. */
    private fun askAboutLink(request: NavigationRequest, id: Int) {
        val prompt = request.prompt!!
        val web = Uri.parse(prompt.target).scheme in setOf("http", "https")
        val actions = if (web) listOf(AllowAction, OpenExternalAction, OpenIncognitoAction, ShareAction, CopyLinkAction)
        else listOf(OpenExternalAction, ShareAction, CopyLinkAction)
        val labels = mapOf(AllowAction to R.string.open_in_current_session, OpenExternalAction to R.string.open_in_system,
            OpenIncognitoAction to R.string.open_incognito_action, ShareAction to R.string.context_menu_share_link, CopyLinkAction to R.string.context_menu_copy_link)
        val entries = if (web) linkPromptEntries(prompt.target) else emptyList()
        val choices = actions + entries.map { entry -> CustomAction { entry.handler.invoke() } }
        val icons = actions.map { null } + entries.map { entry -> entry.icon?.let { BitmapDrawable(resources, it) } }
        val answered = Ref.BooleanRef()
        val dialog = AlertDialog.Builder(this)
            .setTitle(if (web) Uri.parse(prompt.target).host else getString(R.string.permission_prompt_open_app))
            .setAdapter(DialogUtils.iconRows(this, actions.map { getString(labels.getValue(it)) } + entries.map { it.label }, icons)) { _, which ->
                answered.element = true
                WebNavigationHandler(id, navigation, request).invoke(choices[which])
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        pendingDismissals[dialog] = { if (!answered.element) WebNavigationHandler(id, navigation, request).invoke(CancelAction) }
        dialog.setOnDismissListener(DismissListener(2, this, dialog))
        dialog.show()
    }

    /** What the link prompt offers for a web link besides its own choices (BrowserActivity: the web app of its host). */
    open fun linkPromptEntries(url: String): List<MenuAction> = emptyList()

    /** A screen whose first page went elsewhere has nothing to show. */
    override fun onInitialNavigationDenied() = finish()

    override fun startExternalIntent(uri: Uri) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE))
        } catch (e: ActivityNotFoundException) {
            DialogUtils.showMessage(this, R.string.no_app_found, arrayOf(), false)
        }
    }

    /** Opens [url] in a private session of its own, outside every web app. */
    override fun openIncognito(url: String) {
        startActivity(Intent(this, ActivityRegistry.browserActivityClass).setData(Uri.parse(url)))
    }

    override fun shareUrl(url: String) {
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url), null))
    }

    override fun copyLink(url: String) {
        getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText(url, url))
        DialogUtils.showMessage(this, R.string.link_copied, arrayOf(), false)
    }

    /** A window the page opens shows in PopupActivity, in this session's sandbox and mode. */
    override fun onNewSession(session: GeckoSession, uri: String): GeckoResult<GeckoSession> {
        val key = UUID.randomUUID().toString()
        val popup = newSession(session.settings.contextId, session.settings.usePrivateMode)
        val result = GeckoResult<GeckoSession>()
        pendingPopups[key] = popup to result
        startActivity(popupIntent(key, Uri.parse(uri).host ?: uri, session))
        return result
    }

    /**
     * A certificate error: a page whose certificate an authority of trustedCertificates (read at the
     * engine's start) signed, valid now and issued for its host, goes on at once; where isAllowCertBypass lets it, the error page offers to
     * go on. Going on adds the session's exception for the certificate and loads the page again.
     */
    override fun onLoadError(session: GeckoSession, uri: String?, error: org.mozilla.geckoview.WebRequestError): GeckoResult<String>? {
        val certificate = error.certificate
        if (error.category != org.mozilla.geckoview.WebRequestError.ERROR_CATEGORY_SECURITY || certificate == null) return null
        val trusted = ExtensionToggler.trustedCertificates.any { runCatching { certificate.verify(it.publicKey) }.isSuccess } &&
            runCatching { certificate.checkValidity() }.isSuccess && certificateMatchesHost(certificate, Uri.parse(uri ?: "").host)
        if (!trusted && !settings.isAllowCertBypass) return null
        val ask = if (trusted) "" else "if (confirm(${org.json.JSONObject.quote(getString(R.string.certificate_error_go_on, Uri.parse(uri ?: "").host))})) "
        return GeckoResult.fromValue("data:text/html," + Uri.encode("<script>${ask}document.addCertException(true).then(() => location.reload())</script>"))
    }

    /** The certificate names [host] among its DNS names, else in its common name (a wildcard covers one label). */
    private fun certificateMatchesHost(certificate: java.security.cert.X509Certificate, host: String?): Boolean {
        val h = host?.lowercase() ?: return false
        val dnsNames = runCatching { certificate.subjectAlternativeNames }.getOrNull()
            ?.filter { it.size > 1 && it[0] == 2 }?.mapNotNull { (it[1] as? String)?.lowercase() }
        val names = dnsNames?.takeIf { it.isNotEmpty() }
            ?: listOfNotNull(Regex("(?:^|,)CN=([^,]+)").find(certificate.subjectX500Principal.name)?.groupValues?.get(1)?.lowercase())
        return names.any { it == h || (it.startsWith("*.") && h.endsWith(it.substring(1)) && h.indexOf('.') == h.length - it.length + 1) }
    }

    private fun popupIntent(key: String, title: String, session: GeckoSession) =
        MiscUtils.createPopupIntent(this, key, title, settings, session.settings.contextId, session.settings.usePrivateMode,
            webApp?.uuid, pageTranslator.translatedLanguage, baseHost ?: "")

    // Content.

    /** A web app keeps its name as the screen's title; a private session takes the page's. */
    override fun onTitleChange(session: GeckoSession, title: String) {
        if (webApp == null) setTitle(title)
    }

    override fun onFullScreen(session: GeckoSession, fullScreen: Boolean) {
        this.fullScreen = fullScreen
        applySystemBars()
        onBackStateChanged()
    }

    override fun onCloseRequest(session: GeckoSession) = finish()

    /** A long press on a link shares it where the settings say so. */
    override fun onContextMenu(session: GeckoSession, screenX: Int, screenY: Int, element: GeckoSession.ContentDelegate.ContextElement) {
        val link = element.linkUri
        if (settings.isLongClickShare && link != null) shareUrl(link)
    }

    /** A download: a data: URI is decoded, a blob: one or one without a body fetched, else the response saved. */
    override fun onExternalResponse(session: GeckoSession, response: WebResponse) {
        val uri = response.uri
        downloadUri = uri
        if (uri.startsWith("data:")) {
            val data = DownloadController.parseDataUri(uri) ?: return downloads.notifyFailed()
            downloads.download(DownloadController.resolveFileName(uri, null, data.mimeType), data.mimeType, data.bytes.size.toLong(),
                data.bytes.inputStream())
        } else if (uri.startsWith("blob:") || response.body == null) {
            downloads.fetch(uri, { downloads.notifyFailed() }) { p ->
                val payload = p as DownloadPayload
                downloads.download(DownloadController.resolveFileName(payload.url, payload.disposition, payload.mimeType), payload.mimeType,
                    payload.length, payload.stream)
            }
        } else downloads.onResponse(response)
    }

    // Prompts of the page.

    /** Shows [dialog]; a dismissal without an answer runs [onDismiss]. */
    private fun showPrompt(dialog: AlertDialog, onDismiss: () -> Unit): AlertDialog {
        pendingDismissals[dialog] = onDismiss
        dialog.setOnDismissListener(DismissListener(2, this, dialog))
        dialog.show()
        return dialog
    }

    private fun <T : PromptDelegate.BasePrompt> dismissing(prompt: T, result: GeckoResult<PromptResponse>): () -> Unit =
        { if (!prompt.isComplete) result.complete(prompt.dismiss()) }

    override fun onAlertPrompt(session: GeckoSession, prompt: PromptDelegate.AlertPrompt): GeckoResult<PromptResponse> {
        val result = GeckoResult<PromptResponse>()
        showPrompt(AlertDialog.Builder(this).setTitle(prompt.title).setMessage(prompt.message)
            .setPositiveButton(android.R.string.ok, null).create(), dismissing(prompt, result))
        return result
    }

    override fun onButtonPrompt(session: GeckoSession, prompt: PromptDelegate.ButtonPrompt): GeckoResult<PromptResponse> {
        val result = GeckoResult<PromptResponse>()
        showPrompt(AlertDialog.Builder(this).setTitle(prompt.title).setMessage(prompt.message)
            .setPositiveButton(android.R.string.ok, PromptButtonClickListener(result, prompt, 0))
            .setNegativeButton(android.R.string.cancel, PromptButtonClickListener(result, prompt, 1)).create(), dismissing(prompt, result))
        return result
    }

    /** A text field in a text input layout, as the text and login prompts show it. */
    private fun textField(hint: Int?, text: String?, password: Boolean): Pair<TextInputLayout, TextInputEditText> {
        val layout = TextInputLayout(this)
        val edit = TextInputEditText(layout.context)
        if (hint != null) layout.hint = getString(hint)
        edit.setText(text)
        if (password) edit.inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
        layout.addView(edit, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // TextFieldSetter kind 1 keeps the field and gives a password field its show/hide toggle.
        if (password) TextFieldSetter(ValueHolder(), 1).invoke(edit)
        return layout to edit
    }

    private fun column(vararg views: View): LinearLayout = LinearLayout(this).apply {
        orientation = LinearLayout.VERTICAL
        val pad = resources.getDimensionPixelSize(R.dimen.dialog_content_horizontal_padding)
        setPadding(pad, resources.getDimensionPixelSize(R.dimen.dialog_content_top_padding), pad, 0)
        views.forEach { addView(it) }
    }

    override fun onTextPrompt(session: GeckoSession, prompt: PromptDelegate.TextPrompt): GeckoResult<PromptResponse> {
        val result = GeckoResult<PromptResponse>()
        val (layout, edit) = textField(null, prompt.defaultValue, false)
        // ActionDispatcher case 14 confirms the prompt with the text.
        showPrompt(AlertDialog.Builder(this).setTitle(prompt.title).setMessage(prompt.message).setView(column(layout))
            .setPositiveButton(android.R.string.ok) { _, _ -> ActionDispatcher(14, result, prompt).invoke(edit.text?.toString() ?: "") }
            .setNegativeButton(android.R.string.cancel, null).create(), dismissing(prompt, result))
        return result
    }

    override fun onChoicePrompt(session: GeckoSession, prompt: PromptDelegate.ChoicePrompt): GeckoResult<PromptResponse> {
        val result = GeckoResult<PromptResponse>()
        val choices = ArrayList(prompt.choices.toList())
        val labels = choices.map { it.label }.toTypedArray()
        val guard = Ref.BooleanRef()
        val builder = AlertDialog.Builder(this).setTitle(prompt.title)
        if (prompt.type == PromptDelegate.ChoicePrompt.Type.MULTIPLE) {
            val selected = BooleanArray(choices.size) { choices[it].selected }
            // With a listener, the dialog keeps each tick in selected.
            builder.setMultiChoiceItems(labels, selected) { _, _, _ -> }
                .setPositiveButton(android.R.string.ok, ChoiceConfirmListener(guard, choices, result, prompt, selected, ArrayList(choices.map { !it.disabled })))
                .setNegativeButton(android.R.string.cancel, null)
        } else {
            val chosen = ValueHolder()
            builder.setSingleChoiceItems(labels, choices.indexOfFirst { it.selected }) { dialog, which ->
                if (choices[which].disabled) return@setSingleChoiceItems
                TextFieldSetter(chosen, 3).invoke(choices[which])
                guard.element = true
                result.complete(prompt.confirm(chosen.value as PromptDelegate.ChoicePrompt.Choice))
                dialog.dismiss()
            }
        }
        val dialog = builder.create()
        showPrompt(dialog) { DismissHandler(guard, result, prompt, 2).onDismiss(dialog) }
        return result
    }

    override fun onDateTimePrompt(session: GeckoSession, prompt: PromptDelegate.DateTimePrompt): GeckoResult<PromptResponse> {
        val result = GeckoResult<PromptResponse>()
        DateTimePrompts(this, prompt, result).show()
        return result
    }

    override fun onAuthPrompt(session: GeckoSession, prompt: PromptDelegate.AuthPrompt): GeckoResult<PromptResponse> {
        val result = GeckoResult<PromptResponse>()
        // The web app's saved sign-in answers the site without a dialog.
        if (settings.isUseBasicAuth &&
            Uri.parse(prompt.authOptions.uri).host?.let { HostMatcher.matchesHost(it, listOfNotNull(baseHost)) } == true) {
            DelegateFunction(3, prompt, result).invoke(settings.basicAuthUsername, settings.basicAuthPassword)
            return result
        }
        val (userLayout, user) = textField(R.string.auth_username_hint, prompt.authOptions.username, false)
        val (passLayout, pass) = textField(R.string.auth_password_hint, prompt.authOptions.password, true)
        val dialog = AlertDialog.Builder(this).setTitle(prompt.title ?: Uri.parse(prompt.authOptions.uri).host)
            .setMessage(prompt.message).setView(column(userLayout, passLayout))
            .setPositiveButton(android.R.string.ok, null).setNegativeButton(android.R.string.cancel, null).create()
        showPrompt(dialog, dismissing(prompt, result))
        // The login is sent only with a user name and a password; DelegateFunction's auth branch confirms it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(CredentialSubmitListener(R.string.auth_username_required,
            R.string.auth_password_required, dialog, DelegateFunction(3, prompt, result),
            this, user, pass, userLayout, passLayout))
        return result
    }

    override fun onFilePrompt(session: GeckoSession, prompt: PromptDelegate.FilePrompt): GeckoResult<PromptResponse> {
        val result = GeckoResult<PromptResponse>()
        val multiple = prompt.type == PromptDelegate.FilePrompt.Type.MULTIPLE
        val intent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
            .setType(prompt.mimeTypes.singleOrNull() ?: "*/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple)
        if (prompt.mimeTypes.size > 1) intent.putExtra(Intent.EXTRA_MIME_TYPES, prompt.mimeTypes)
        // The picked files answer the prompt (all of them, or the first where the page takes one).
        pendingFilePrompt = CallbackDispatcher(prompt, multiple, result, this, 0)
        try {
            fileChooser.launch(intent)
        } catch (e: ActivityNotFoundException) {
            pendingFilePrompt = null
            DialogUtils.showMessage(this, R.string.no_filemanager, arrayOf(), false)
            result.complete(prompt.dismiss())
        }
        return result
    }

    // Site permissions (GeckoPermissionDelegate asks these).

    override fun hasPermissions(permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

    override fun requestOsPermissions(permissions: Array<String>, callback: (Boolean) -> Any?) {
        if (permissions.isEmpty()) {
            callback.invoke(true)
            return
        }
        pendingOsPermissions = { callback.invoke(it) }
        osPermissions.launch(permissions)
    }

    override fun showPermissionPrompt(messageRes: Int, origin: String, remember: Boolean, callback: PermissionCallback) {
        val forSite = MaterialCheckBox(this).apply { setText(R.string.permission_prompt_remember) }
        val always = MaterialCheckBox(this).apply { setText(R.string.permission_prompt_remember_always) }
        val answered = Ref.BooleanRef()
        fun answer(policy: PermissionPolicy) = DialogInterface.OnClickListener { _, _ ->
            answered.element = true
            DispatchAction(0, callback, forSite, always).invoke(policy)
        }
        val builder = AlertDialog.Builder(this).setMessage(getString(messageRes, Uri.parse(origin).host ?: origin))
            .setPositiveButton(R.string.permission_prompt_allow, answer(PermissionPolicy.ALLOW))
            .setNegativeButton(R.string.permission_prompt_deny, answer(PermissionPolicy.DENY))
        if (remember) builder.setView(column(forSite, always))
        // Gone without an answer, the request is denied and nothing is remembered.
        showPrompt(builder.create()) { if (!answered.element) callback.onResult(PermissionPolicy.DENY, false, false) }
    }

    /** Keeps a decision to remember always in the web app's setting (allow 2, deny 0) and applies it now. */
    override fun savePermissionSetting(property: MutablePropertyReference1, value: Int) {
        val app = webApp ?: return
        val changed = app.settings.copy()
        property.set(changed, value)
        val saved = app.copy(settings = changed)
        webApp = saved
        settings = settingsOf(saved)
        lifecycleScope.launch { DataManager.addWebApp(saved, false) }
    }

    override fun onResume() {
        super.onResume()
        setActive(true)
        if (::settings.isInitialized) {
            refreshImmediateSettings()
            applyRuntimeSettings()
        }
    }

    /**
     * The settings that apply at once (SettingRegistry's IMMEDIATE ones) as saved now, for a web app that was changed
     * while its screen was away; the others stay as it opened with.
     */
    private fun refreshImmediateSettings() {
        val app = webApp?.let { DataManager.webApp(it.uuid) } ?: return
        val now = settingsOf(app)
        webApp = app
        settings = settings.copy(isOpenUrlExternal = now.isOpenUrlExternal, isAppLinksPermission = now.isAppLinksPermission,
            sameAppDomains = now.sameAppDomains, skipHistoryDomains = now.skipHistoryDomains, blockedDomains = now.blockedDomains,
            isBiometricProtection = now.isBiometricProtection, isLongClickShare = now.isLongClickShare,
            locationPermission = now.locationPermission, cameraPermission = now.cameraPermission, microphonePermission = now.microphonePermission)
    }

    override fun onPause() {
        setActive(false)
        super.onPause()
    }

    private fun setActive(active: Boolean) = synchronized(SessionRegistry.lock) {
        SessionRegistry.sessions[this]?.let { SessionRegistry.sessions[this] = it.copy(active = active) }
    }

    override fun onDestroy() {
        SessionRegistry.removeSession(this)
        portBridge?.disconnect(false)
        if (::geckoSession.isInitialized) geckoSession.close()
        // Clear the cache after use: the app's domain's caches go once its screen is closed.
        val host = baseHost
        if (isFinishing && ::settings.isInitialized && settings.isClearCache && host != null) {
            ExtensionToggler.getRuntime(this).storageController.clearDataFromBaseDomain(host, StorageController.ClearFlags.ALL_CACHES)
        }
        super.onDestroy()
    }

    companion object {
        /** The settings [app] runs with: its own, then its group's, then the global ones; the global ones alone for no app. */
        @JvmStatic
        fun settingsOf(app: WebApp?): EffectiveSettings {
            val group = app?.groupUuid?.let { DataManager.group(it) }
            return (app?.settings ?: DataManager.globalSettings)
                .effective(*listOfNotNull(group?.settings, DataManager.globalSettings.takeIf { app != null }).toTypedArray())
        }

        /** Popup windows waiting for their PopupActivity, by popup_session_key: the session and the engine's wait for it. */
        @JvmField
        val pendingPopups = HashMap<String, Pair<GeckoSession, GeckoResult<GeckoSession>>>()

        /** A prompt's dialog went away: what its prompt does unanswered runs (DismissListener's default kind). */
        @JvmStatic
        fun onDialogDismissed(host: BaseSessionHost, dialog: AlertDialog, dialogInterface: DialogInterface) {
            host.pendingDismissals.remove(dialog)?.invoke()
        }

        /** The file chooser's answer (SessionConsumer kind 0). */
        @JvmStatic
        fun handleResult(host: BaseSessionHost, result: ActivityResult) {
            val data = result.data
            val clip = data?.clipData
            val uris = when {
                result.resultCode != RESULT_OK || data == null -> null
                clip != null -> Array(clip.itemCount) { clip.getItemAt(it).uri }
                else -> data.data?.let { arrayOf(it) }
            }
            val prompt = host.pendingFilePrompt ?: return
            host.pendingFilePrompt = null
            host.lifecycleScope.launch { loadUrisForCallback(host, { prompt.invoke(it) }, uris ?: emptyArray()) }
        }

        /** Android's answer to the permissions asked (SessionConsumer kind 1): granted if all were. */
        @JvmStatic
        fun handleResultMap(host: BaseSessionHost, result: Map<*, *>) {
            val granted = result.isNotEmpty() && result.values.all { it == true }
            host.pendingOsPermissions?.invoke(granted)
            host.pendingOsPermissions = null
        }

        /** The permission prompt's answer, with its two remember boxes (what DispatchAction hands on). */
        @JvmStatic
        fun onPermissionDialogResult(callback: PermissionCallback, forSite: MaterialCheckBox, always: MaterialCheckBox, policy: PermissionPolicy): Any {
            callback.onResult(policy, forSite.isChecked, always.isChecked)
            return Unit
        }

        /** The page content keeps clear of the system bars, except in fullscreen. */
        @JvmStatic
        fun applyWindowInsets(host: BaseSessionHost, view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.ime())
            val full = host.settings.isShowFullscreen || host.fullScreen
            view.setPadding(if (full) 0 else bars.left, if (full) 0 else bars.top, if (full) 0 else bars.right, if (full) 0 else bars.bottom)
            return WindowInsetsCompat.CONSUMED
        }

        /**
         * A choice in a host dialog kept for [request] (DialogClickListener kind 0). Nothing creates
         * that kind and the first commit holds no more of it than this call, so the choice only
         * closes the dialog.
         */
        @JvmStatic
        fun onDialogChoice(request: unnamed.PendingRequest, host: BaseSessionHost, choice: String, dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }

        /** Runs [block] while [host] is still alive (DispatchRunnable tag 9). */
        @JvmStatic
        fun j(host: BaseSessionHost, block: () -> Any?) {
            if (!host.isFinishing && !host.isDestroyed) block()
        }

        /** A row of a dialog's list (WebNavigationHandler kind 0): a tap on it closes the dialog that [holder] keeps. */
        @JvmStatic
        fun bindRowView(holder: ValueHolder, host: BaseSessionHost, index: Int, row: LinearLayout): Any {
            row.setOnClickListener { (holder.value as? DialogInterface)?.dismiss() }
            return Unit
        }

        /** What the virtual cursor could not move into is scrolled (SessionHostInvoker kind 0). */
        @JvmStatic
        fun onIntValues(host: BaseSessionHost, dx: Int, dy: Int): Any {
            host.geckoView?.scrollBy(dx, dy)
            return Unit
        }

        /** A confirm key went down or up: a touch where the cursor points (SessionHostInvoker kind 1). */
        @JvmStatic
        fun onFlagValue(host: BaseSessionHost, down: Boolean, time: Long): Any {
            val cursor = host.virtualCursor ?: return Unit
            if (down) cursor.downTime = time
            cursor.sendMotionEvent(if (down) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_UP)
            return Unit
        }

        /** DelegateFunction case 1: the field's text and the second field's ([second] holds it) go to [submit]. */
        @JvmStatic
        fun submitInput(submit: kotlin.jvm.functions.Function2<Any?, Any?, Any?>, second: ValueHolder, input: com.google.android.material.textfield.TextInputEditText, view: View): Any? =
            submit.invoke(input.text?.toString() ?: "", (second.value as? android.widget.EditText)?.text?.toString() ?: "")
    }

    /** A photo or video taken for a file prompt, where one was asked for; taken once. */
    var captureUri: Uri? = null

    fun consumeCaptureUri(): Uri? = captureUri.also { captureUri = null }

    /** Copies the picked documents into the cache, where the engine can read them, as file: URIs (SuspendTaskCoroutine label 1). */
    fun resolveToFileUris(uris: Array<Uri>): Array<Uri> = uris.mapIndexedNotNull { index, uri ->
        if (uri.scheme == "file") return@mapIndexedNotNull uri
        val file = java.io.File(cacheDir, "picked-$index-" + (uri.lastPathSegment ?: "file").substringAfterLast('/'))
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return@mapIndexedNotNull null
        Uri.fromFile(file)
    }.toTypedArray()

    // What PageProgressListener tells the host besides driving the bar.

    /** A new page drops the colour the last one gave the status bar. */
    fun resetSystemBarColorsForNewPage() {
        window.statusBarColor = android.graphics.Color.TRANSPARENT
    }

    /** A page began to load. */
    open fun onPageStarted() {}

    /** A load ended, blank pages included: pull to refresh stops spinning. */
    fun onPageLoadEnded() {
        navigation.isInitialLoad = false
        refreshLayout?.isRefreshing = false
    }

    /** A page loaded successfully. */
    open fun onPageFullyLoaded() {}

    /** The session's state to restore it with changed. */
    open fun onSessionStateUpdated(state: GeckoSession.SessionState) {}
}
