package wtf.mazy.peel.activities

import kotlin.jvm.internal.Ref
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import unnamed.ActivityClickListener
import unnamed.DialogUtils
import unnamed.DialogViews
import unnamed.DropdownBinder
import unnamed.EndIconClickListener
import unnamed.IconPicker
import unnamed.OverridePickerListener
import unnamed.OverrideSettingsHost
import unnamed.SandboxSettingsPanel
import unnamed.SettingsEntry
import unnamed.SiteIconFetcher
import unnamed.showScopeExtensionsCase
import wtf.mazy.peel.R
import wtf.mazy.peel.databinding.IncludeSettingsIconTitleUrlBinding
import wtf.mazy.peel.databinding.IncludeSettingsOverrideSectionBinding
import wtf.mazy.peel.databinding.IncludeSettingsSandboxRowsBinding
import wtf.mazy.peel.databinding.WebAppSettingsBinding
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.model.SettingDefinition
import wtf.mazy.peel.model.WebApp
import wtf.mazy.peel.model.WebAppSettings

/**
 * A web app's settings (intent extra "webappUUID"): its icon, name and address, its group, its
 * sandbox, and the settings it sets itself instead of taking them from its group or the global
 * ones. Each change is saved at once.
 */
class WebAppSettingsActivity : ToolbarBaseActivity(), OverridePickerListener {
    lateinit var binding: WebAppSettingsBinding
    lateinit var identity: IncludeSettingsIconTitleUrlBinding
    lateinit var overrideController: OverrideSettingsHost
    private lateinit var iconPicker: IconPicker
    var webApp: WebApp? = null
        private set

    /** The web app's settings as edited here. */
    private lateinit var settings: WebAppSettings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.web_app_settings)
        iconPicker = IconPicker(this) { webApp }
        binding = WebAppSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        lifecycleScope.launch {
            DataManager.awaitReady()
            val uuid = intent.getStringExtra("webappUUID")
            uuid?.let { DataManager.ensureWebAppLoaded(it) }
            val found = uuid?.let { DataManager.webApp(it) }
            if (found == null) {
                DialogUtils.showMessage(this@WebAppSettingsActivity, R.string.webapp_not_found, arrayOf(), false)
                finish()
                return@launch
            }
            show(found)
        }
    }

    private fun show(found: WebApp) {
        webApp = found
        settings = found.settings.copy()
        val root = binding.root
        identity = IncludeSettingsIconTitleUrlBinding.bind(root.findViewById<View>(R.id.identityBlock)!!)
        val entry = SettingsEntry(found.title, found.baseUrl)
        showIdentity(entry)
        identity.titleUrlBlock.setOnClickListener(ActivityClickListener(this, entry, 0))
        identity.imgWebAppIcon.setOnClickListener(ActivityClickListener(this, entry, 1))
        identity.btnFetch.setOnClickListener(EndIconClickListener(this, 21))
        iconPicker.iconView = identity.imgWebAppIcon
        iconPicker.refreshIcon()
        bindGroupPicker()
        val sandboxRows = IncludeSettingsSandboxRowsBinding.bind(root.findViewById<View>(R.id.switchSandbox)!!.parent as View)
        SandboxSettingsPanel(this, sandboxRows, found) { changed ->
            update(webApp!!.withSandbox(changed.isUseContainer, changed.isEphemeralSandbox, changed.proxyUuid))
        }
        val overrides = IncludeSettingsOverrideSectionBinding.bind(root.findViewById<View>(R.id.linearLayoutOverrides)!!.parent as View)
        overrideController = OverrideSettingsHost(this, settings, ::parentSettings, overrides.linearLayoutOverrides) { definition ->
            noteChange(definition)
            update(webApp!!)
        }
        overrides.btnAddOverride.setOnClickListener(EndIconClickListener(this, 21))
        overrideController.refresh()
        // A web app just added fetches its icon from its site at once.
        if (intent.getBooleanExtra("auto_fetch", false)) {
            intent.removeExtra("auto_fetch")
            SiteIconFetcher(this, found).start()
        }
    }

    /** The fetched icon is shown. */
    fun onIconFetched() = iconPicker.refreshIcon()

    /** Offers [domains], which the site's manifest adds to its scope, as same-app domains, and saves those taken. */
    fun offerScopeExtensions(domains: List<String>) = lifecycleScope.launch {
        val app = webApp ?: return@launch
        val old = settings.sameAppDomains.orEmpty()
        showScopeExtensionsCase(this@WebAppSettingsActivity, app.copy(settings = settings), ArrayList(domains), old)
        if (settings.sameAppDomains.orEmpty() != old) update(webApp!!)
    }

    /** The layers under the web app's own settings: its group's, then the global ones. */
    private fun parentSettings(): List<WebAppSettings> =
        listOfNotNull(webApp?.groupUuid?.let { DataManager.group(it) }?.settings, DataManager.globalSettings)

    private fun bindGroupPicker() {
        val groups = DataManager.getSortedGroups()
        val names = listOf(getString(R.string.ungrouped)) + groups.map { it.title }
        DropdownBinder.bind(binding.btnGroupPicker, names,
            { groups.indexOfFirst { it.uuid == webApp?.groupUuid } + 1 },
            { index: Int -> update(webApp!!.copy(groupUuid = groups.getOrNull(index - 1)?.uuid)) },
            names)
    }

    private fun showIdentity(entry: SettingsEntry) {
        identity.txtWebAppName.text = entry.title
        identity.textBaseUrl.text = entry.baseUrl
    }

    override fun onOverrideSelected(def: SettingDefinition) = overrideController.onOverrideSelected(def)

    private fun update(changed: WebApp) {
        val saved = changed.copy(settings = settings.copy())
        webApp = saved
        save { DataManager.addWebApp(saved, false) }
    }

    /** Asks for the name and address; an address that is not an http(s) one is refused. */
    private fun showEntryDialog(entry: SettingsEntry) {
        val container = DialogViews.createVerticalLayout(this)
        val nameLayout = DialogViews.createTextInputLayout(this, R.string.name, 0, 0)
        val name = DialogViews.createTextInputEditText(nameLayout, entry.title, InputType.TYPE_CLASS_TEXT, 1, null)
        val urlLayout = DialogViews.createTextInputLayout(this, R.string.url,
            resources.getDimensionPixelSize(R.dimen.settings_item_gap), 0)
        val url = DialogViews.createTextInputEditText(urlLayout, entry.baseUrl,
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI, 1, null)
        container.addView(nameLayout)
        container.addView(urlLayout)
        val dialog = MaterialAlertDialogBuilder(this)
            .setTitle(R.string.web_app_settings)
            .setView(container)
            .setPositiveButton(R.string.save, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val address = url.text.toString().trim()
                val parsed = Uri.parse(address)
                if (parsed.scheme !in listOf("http", "https") || parsed.host.isNullOrEmpty()) {
                    urlLayout.error = getString(R.string.enter_valid_url)
                    return@setOnClickListener
                }
                entry.title = name.text.toString().trim()
                entry.baseUrl = address
                showIdentity(entry)
                update(webApp!!.copy(title = entry.title, baseUrl = entry.baseUrl))
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    companion object {
        /** The name and address clicked: they are edited. */
        @JvmStatic
        fun onEntryClicked(activity: WebAppSettingsActivity, entry: SettingsEntry, view: View) {
            activity.showEntryDialog(entry)
        }

        /** The icon beside them clicked: its menu opens. */
        @JvmStatic
        fun onEntryOptionClicked(activity: WebAppSettingsActivity, entry: SettingsEntry, view: View) {
            activity.iconPicker.show()
        }

        /**
         * The clicks of the screen's buttons (EndIconClickListener's default kind): the add button opens the
         * picker of settings to override, the fetch button fetches the icon from the site.
         */
        @JvmStatic
        fun onSettingsActionClick(activity: WebAppSettingsActivity, view: View) {
            when (view.id) {
                R.id.btnAddOverride -> activity.overrideController.showPicker()
                R.id.btnFetch -> activity.webApp?.let { SiteIconFetcher(activity, it).start() }
            }
        }

        /** DispatchAction's default branch: the setting [def] chosen to override gets its row (the overrides' container). */
        @JvmStatic
        fun addSettingRow(def: SettingDefinition, activity: WebAppSettingsActivity, webApp: WebApp, container: android.widget.LinearLayout): Any {
            activity.onOverrideSelected(def)
            return Unit
        }

        /** An entry of a list dialog chosen (ActionDispatcher case 28): runs its action and closes the dialog [dialog] holds. */
        @JvmStatic
        fun applySelection(dialog: Ref.ObjectRef<*>, index: Int, actions: List<*>): Any {
            @Suppress("UNCHECKED_CAST")
            (actions[index] as () -> Unit)()
            (dialog.element as? DialogInterface)?.dismiss()
            return Unit
        }

        /** Option [index] of the entry's menu (WebNavigationHandler's default kind): titled with the entry's name. */
        @JvmStatic
        fun buildOptionEntry(activity: WebAppSettingsActivity, entry: SettingsEntry, index: Int, menu: android.view.Menu): Any =
            menu.add(0, index, index, entry.title)
    }
}
