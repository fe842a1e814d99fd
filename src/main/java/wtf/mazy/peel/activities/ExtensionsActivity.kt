/*
 * Shows the extensions installed in the engine and starts every action on them as a coroutine on
 * lifecycleScope, which is cancelled when the activity is destroyed. The adapter draws only
 * lastLoadedExtensions, and only when refreshList is called. Installs and the recommended lookup
 * first put up the Loader's modal message. The companion's @JvmStatic functions take the activity
 * as their first argument, so they can act on it without an instance method. handleExtensionInfo
 * reads the cachedRecommended field.
 */
package wtf.mazy.peel.activities

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.graphics.drawable.Drawable
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import org.mozilla.geckoview.WebExtension
import unnamed.ReceiverFunction
import unnamed.DispatchRunnable
import unnamed.BrowserActionCoroutine
import unnamed.ExtensionAdapter
import unnamed.TaskDispatcher
import androidx.activity.result.ActivityResultCallback
import unnamed.ExtensionInfo
import unnamed.ExtensionsActivityFunction
import kotlinx.coroutines.CoroutineScope
import unnamed.ActivityRegistry
import unnamed.ExtensionInstallCoroutine
import unnamed.DialogUtils
import unnamed.ExtensionIconCache
import unnamed.RecommendedExtensions
import unnamed.TaskCoroutine
import unnamed.ExtensionUpdates
import unnamed.pickExtensionFile
import unnamed.reloadExtensionList
import unnamed.uninstallExtension
import unnamed.updateAllExtensions
import unnamed.updateExtension as updateExtensionTask
import wtf.mazy.peel.R
import wtf.mazy.peel.databinding.ActivityBaseListBinding
import wtf.mazy.peel.databinding.ItemExtensionBinding
import wtf.mazy.peel.ui.common.PeelActivity

/**
 * The installed extensions, each with its switch and its actions (options page, update,
 * uninstall); + installs one from a URL or a file with its permissions asked; the menu updates them all,
 * turns the background update on or off and lists the catalogue's recommended extensions.
 */
class ExtensionsActivity : PeelActivity() {
    /**
     * Inflated in onCreate; every view below is reached through it.
     */
    lateinit var binding: ActivityBaseListBinding
    /**
     * Created in onCreate; holds at most one wait dialog at a time.
     */
    lateinit var loader: Loader
    /**
     * Starts empty, so a refreshList before any load shows the empty state.
     */
    var lastLoadedExtensions: List<WebExtension> = emptyList()
    /**
     * Stays null until filled; while it is null, handleExtensionInfo installs nothing.
     */
    var cachedRecommended: MutableList<ExtensionInfo>? = null
    /**
     * The row switch's callback goes straight to toggleExtension with the new checked state.
     */
    private val adapter = ExtensionAdapter(this) { extension, enabled -> toggleExtension(extension, enabled) }
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity is started. GetContent hands back a null Uri when the user cancels.
     */
    @Suppress("UNCHECKED_CAST")
    val filePicker = registerForActivityResult(ActivityResultContracts.GetContent(), TaskDispatcher(this, 14) as ActivityResultCallback<Uri?>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before any binding view is configured.
        binding = ActivityBaseListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setTitle(R.string.extensions)
        // Up goes through the back dispatcher, so any registered back callbacks run, rather than
        // calling finish directly.
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.baseEmptyState.setText(R.string.no_extensions_installed)
        binding.baseFab.contentDescription = getString(R.string.install_extension)
        binding.baseFab.setOnClickListener { showInstallDialog() }
        binding.baseList.layoutManager = LinearLayoutManager(this)
        binding.baseList.adapter = adapter
        // Created before the first load, so that any later show or hide finds it initialised.
        loader = Loader(this)
        // The first load starts after the adapter is attached; it is asynchronous, so the list
        // fills later.
        loadInstalledExtensions()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, MENU_UPDATE_ALL, Menu.NONE, R.string.update_all_extensions)
        // The check mark is read from ExtensionUpdates each time the menu is built, so it reflects
        // the stored setting.
        menu.add(Menu.NONE, MENU_AUTO_UPDATE, Menu.NONE, R.string.auto_update_extensions)
            .setCheckable(true).isChecked = ExtensionUpdates.isEnabled(this)
        menu.add(Menu.NONE, MENU_RECOMMENDED, Menu.NONE, R.string.recommended_extensions)
        return true
    }

    /**
     * Handled items return true; any other id goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        MENU_UPDATE_ALL -> {
            lifecycleScope.launch { updateAllExtensions() }
            true
        }
        MENU_AUTO_UPDATE -> {
            // Android does not flip a checkable options item by itself, so the state is toggled
            // here and the new value is stored.
            item.isChecked = !item.isChecked
            ExtensionUpdates.setEnabled(this, item.isChecked)
            true
        }
        MENU_RECOMMENDED -> {
            // Shown with a null onCancel, so this wait cannot be dismissed with back or an outside
            // tap.
            loader.show(R.string.recommended_extensions, null)
            lifecycleScope.launch { TaskCoroutine(3, this@ExtensionsActivity).run() }
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    fun loadInstalledExtensions() {
        lifecycleScope.launch { reloadExtensionList(this@ExtensionsActivity) }
    }

    fun refreshList() {
        // The empty state is visible exactly when the last loaded list has no extensions.
        adapter.submitList(lastLoadedExtensions)
        binding.baseEmptyState.visibility = if (lastLoadedExtensions.isEmpty()) View.VISIBLE else View.GONE
    }

    /** Installs the extension at [url] (http(s), file: or content:), asking for its permissions. */
    fun installExtension(url: String) {
        // show first hides any earlier loader, so only one wait message stays on screen.
        loader.show(R.string.loading_extension, null)
        lifecycleScope.launch { ExtensionInstallCoroutine(this@ExtensionsActivity, url).run() }
    }

    fun updateExtension(extension: WebExtension) {
        lifecycleScope.launch { updateExtensionTask(extension) }
    }

    fun confirmUninstall(extension: WebExtension) {
        // Uninstall starts only from the positive button; cancel just closes the dialog.
        MaterialAlertDialogBuilder(this)
            .setMessage(getString(R.string.uninstall_extension_confirm, extension.metaData.name))
            .setPositiveButton(R.string.uninstall_extension) { _, _ ->
                lifecycleScope.launch { uninstallExtension(this@ExtensionsActivity, extension) }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Lists [recommended] with their cached icons; the one picked is installed (ExtensionsActivityFunction
     * kind 0), and "Browse all" opens the catalogue's page.
     */
    fun proceedWithRecommended(recommended: MutableList<ExtensionInfo>) {
        // createFromPath gives null for a missing or undecodable icon file. The icon list keeps
        // the order of recommended, so the row index `which` picks the matching entry.
        val icons = recommended.map { Drawable.createFromPath(ExtensionIconCache.iconFile(this, it.id).path) }
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.recommended_extensions)
            .setAdapter(DialogUtils.iconRows(this, recommended.map { it.name }, icons)) { _, which -> ExtensionsActivityFunction(this, 0).invoke(recommended[which]) }
            .setNeutralButton(R.string.browse_all_extensions) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(RecommendedExtensions.catalogue(this))))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** The install dialog, which ExtensionsActivityFunction kind 1 sets up. */
    private fun showInstallDialog() {
        (ExtensionsActivityFunction(this, 1).invoke(MaterialAlertDialogBuilder(this)) as MaterialAlertDialogBuilder).show()
    }

    /** Turns [extension] on or off (BrowserActionCoroutine kind 1), then lists the extensions again. */
    @Suppress("UNCHECKED_CAST")
    private fun toggleExtension(extension: WebExtension, enabled: Boolean) {
        // The coroutine object is passed as the launch block, cast to the suspend lambda type
        // launch expects.
        lifecycleScope.launch(block = BrowserActionCoroutine(1, enabled, this, extension) as suspend CoroutineScope.() -> Unit)
    }

    /** A small modal wait with a message, while an install or update runs. */
    class Loader(private val activity: ExtensionsActivity) {
        /**
         * The dialog currently shown, or null when none is.
         */
        private var dialog: AlertDialog? = null

        /**
         * The dialog is cancelable only when onCancel is given. With null, back and outside taps
         * leave it up until hide is called.
         */
        fun show(messageRes: Int, onCancel: (() -> Unit)?) {
            hide()
            dialog = MaterialAlertDialogBuilder(activity)
                .setMessage(messageRes)
                .setCancelable(onCancel != null)
                .setOnCancelListener { onCancel?.invoke() }
                .show()
        }

        /**
         * Does nothing when no dialog is showing, so it can be called before every show.
         */
        fun hide() {
            dialog?.dismiss()
            dialog = null
        }
    }

    class Holder(val binding: ItemExtensionBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Item ids matched in onOptionsItemSelected; they must stay distinct.
         */
        private const val MENU_UPDATE_ALL = 1
        private const val MENU_AUTO_UPDATE = 2
        private const val MENU_RECOMMENDED = 3

        /** The actions of one extension: options page, update, uninstall. */
        @JvmStatic
        fun handleExtension(activity: ExtensionsActivity, extension: WebExtension): Any {
            // The order of these labels fixes the `which` values 0, 1 and 2 that
            // onExtensionDialogClick switches on.
            val actions = arrayOf(
                activity.getString(R.string.extension_settings),
                activity.getString(R.string.extension_update),
                activity.getString(R.string.uninstall_extension),
            )
            MaterialAlertDialogBuilder(activity)
                .setTitle(extension.metaData.name ?: extension.id)
                .setItems(actions) { dialog, which -> onExtensionDialogClick(activity, extension, dialog, which) }
                .show()
            // Returns Unit typed as Any to fit its caller's function type.
            return Unit
        }

        /** Installs the extension of a picked file, through a copy the engine can read. */
        @JvmStatic
        fun onExtensionFilePicked(activity: ExtensionsActivity, uri: Uri?) {
            // A null uri means the picker was cancelled; nothing is installed.
            if (uri == null) return
            activity.lifecycleScope.launch { pickExtensionFile(activity, uri) }
        }

        @JvmStatic
        fun onExtensionDialogClick(activity: ExtensionsActivity, extension: WebExtension, dialog: DialogInterface, which: Int) {
            // The action dialog is closed before the chosen action opens its own dialog or starts
            // work.
            dialog.dismiss()
            when (which) {
                0 -> DispatchRunnable(21, activity, extension).run()
                // Items 1 and 2 go through ReceiverFunction objects that name this activity's
                // updateExtension and confirmUninstall methods. Any other index does nothing.
                1 -> ReceiverFunction(1, activity, ExtensionsActivity::class.java, "updateExtension",
                    "updateExtension(Lorg/mozilla/geckoview/WebExtension;)V", 0, 10).invoke(extension)
                2 -> ReceiverFunction(1, activity, ExtensionsActivity::class.java, "confirmUninstall",
                    "confirmUninstall(Lorg/mozilla/geckoview/WebExtension;)V", 0, 11).invoke(extension)
            }
        }
    
        /** A recommended extension chosen: the one of that id in the recommended list is installed. */
        @JvmStatic
        fun handleExtensionInfo(activity: ExtensionsActivity, info: ExtensionInfo): Any {
            // The cached entry with the same id supplies the install location; a null cache or no
            // match installs nothing.
            activity.cachedRecommended?.firstOrNull { it.id == info.id }?.let { activity.installExtension(it.location) }
            return Unit
        }

        /** The install dialog: a URL to install from, or a file to pick. */
        @JvmStatic
        fun configureDialog(activity: ExtensionsActivity, builder: MaterialAlertDialogBuilder): Any {
            val input = EditText(activity)
            // The field gets a fixed id so it can be found as R.id.extensionUrl.
            input.id = R.id.extensionUrl
            input.setHint(R.string.install_extension_url_hint)
            // The builder is returned, not shown, so the caller decides when to show it.
            return builder.setTitle(R.string.install_extension)
                .setView(input)
                .setPositiveButton(R.string.install) { _, _ ->
                    val url = input.text.toString().trim()
                    if (url.isNotEmpty()) activity.installExtension(url)
                }
                .setNeutralButton(R.string.install_extension_file) { _, _ -> activity.filePicker.launch("*/*") }
                .setNegativeButton(android.R.string.cancel, null)
        }
    }
}
