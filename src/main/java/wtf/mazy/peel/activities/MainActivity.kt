package wtf.mazy.peel.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import androidx.activity.OnBackPressedCallback
import unnamed.AppScope
import unnamed.CompositeCallback
import unnamed.ConcurrentKeySets
import unnamed.EndIconClickListener
import unnamed.EntityRow
import unnamed.MenuAnchor
import unnamed.RemoveAppsCallbacks
import unnamed.SelectionConfig
import unnamed.SelectionToolbar
import unnamed.SelectionToolbarController
import unnamed.ShortcutHelper
import unnamed.SwitchFunction
import unnamed.TaskDispatcher
import unnamed.finishMainActivity
import unnamed.WebAppActions
import unnamed.ProxySettingsFunction
import kotlin.jvm.internal.Ref
import com.google.android.material.materialswitch.MaterialSwitch
import android.widget.LinearLayout
import wtf.mazy.peel.R
import wtf.mazy.peel.databinding.ActivityMainBinding
import wtf.mazy.peel.databinding.ContentMainBinding
import wtf.mazy.peel.model.BackupData
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.model.ShareSecretsPolicy
import wtf.mazy.peel.model.WebApp
import wtf.mazy.peel.model.WebAppGroup
import wtf.mazy.peel.model.WebAppSurrogate
import wtf.mazy.peel.model.backup.BackupFile
import wtf.mazy.peel.ui.common.PeelActivity
import wtf.mazy.peel.ui.webapplist.WebAppListAdapter
import wtf.mazy.peel.ui.webapplist.WebAppListFragment

/** The launcher: a tab of web apps per group, search, the add button and the main menu. */
class MainActivity : PeelActivity() {
    lateinit var binding: ActivityMainBinding
    lateinit var content: ContentMainBinding
    lateinit var settingsLauncher: ActivityResultLauncher<Intent>
    private lateinit var searchAdapter: WebAppListAdapter
    /** The web apps picked by a long press, and the toolbar and FAB that act on them. */
    lateinit var selection: SelectionToolbar
    lateinit var selectionController: SelectionToolbarController

    /** The tabs' groups, in their order, then null: the tab of the apps in no group. */
    private var tabs: List<WebAppGroup?> = listOf(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        @Suppress("UNCHECKED_CAST")
        settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            TaskDispatcher(this, 0) as ActivityResultCallback<ActivityResult>)
        content = ContentMainBinding.bind(binding.root.findViewById(R.id.main_content))
        val adapter =
            object : FragmentStateAdapter(this) {
                override fun getItemCount() = tabs.size

                override fun createFragment(position: Int): Fragment =
                    WebAppListFragment.newInstance(tabs[position]?.uuid)

                override fun getItemId(position: Int) = tabs[position]?.uuid.hashCode().toLong()

                override fun containsItem(itemId: Long) = tabs.any { it?.uuid.hashCode().toLong() == itemId }
            }
        content.viewPager.adapter = adapter
        TabLayoutMediator(content.tabLayout, content.viewPager) { tab, position ->
                val group = tabs[position]
                if (group != null) tab.text = group.title else tab.setText(R.string.ungrouped)
            }
            .attach()
        binding.fab.setOnClickListener(EndIconClickListener(this, 8))
        setUpSelection()
        setUpSearch()
        lifecycleScope.launch {
            DataManager.state.collect {
                val groups = DataManager.getSortedGroups()
                if (groups + null != tabs) {
                    tabs = groups + null
                    adapter.notifyDataSetChanged()
                }
                showSearchResults()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (selectionController.onCreateMenu(menu)) return true
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (selectionController.handleMenuItem(item)) return true
        when (item.itemId) {
            R.id.action_search -> binding.searchView.setVisible(true)
            R.id.action_groups -> startActivity(Intent(this, GroupListActivity::class.java))
            R.id.action_proxies -> startActivity(Intent(this, ProxyListActivity::class.java))
            R.id.action_settings -> startActivity(Intent(this, SettingsHubActivity::class.java))
            R.id.action_extensions -> startActivity(Intent(this, ExtensionsActivity::class.java))
            R.id.action_notifications -> startActivity(Intent(this, NotificationListActivity::class.java))
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /** The results list of the SearchView: the web apps whose title or URL holds the query. */
    private fun setUpSearch() {
        searchAdapter = WebAppListAdapter(layoutInflater) { this }
        binding.searchResultsList.layoutManager = LinearLayoutManager(this)
        binding.searchResultsList.adapter = searchAdapter
        binding.searchEmptyState.setText(R.string.no_search_results)
        binding.searchView.editText.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) = showSearchResults()
            })
    }

    private fun showSearchResults() {
        val query = binding.searchView.text.toString().trim()
        val found = if (query.isEmpty()) emptyList() else DataManager.getSortedWebApps().filter {
            it.uuid !in ConcurrentKeySets.pendingKeys &&
                (it.title.contains(query, true) || it.baseUrl.contains(query, true))
        }
        searchAdapter.submitList(found.map { EntityRow(it, false, false, null) })
        binding.searchEmptyState.visibility = if (query.isNotEmpty() && found.isEmpty()) View.VISIBLE else View.GONE
    }

    /** Opens [webApp] through the trampoline, as its home-screen shortcut does. */
    fun openWebApp(webApp: WebApp) = startActivity(ShortcutHelper.launchIntent(webApp, this))

    fun launchSettings(intent: Intent) = settingsLauncher.launch(intent)

    /** Lists each tab again, as after a web app was hidden or shown again. */
    fun refreshLists() {
        supportFragmentManager.fragments.filterIsInstance<WebAppListFragment>().forEach { it.refresh() }
        showSearchResults()
    }

    /** Asks for the name and URL of a new web app; both must be given. */
    fun showAddWebAppDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_add_web_app, null)
        val name = view.requireViewById<EditText>(R.id.web_app_name)
        val url = view.requireViewById<EditText>(R.id.web_app_url)
        val group = tabs.getOrNull(content.viewPager.currentItem)
        // The sandbox, ephemeral and proxy controls below the fields (ProxySettingsFunction kind 1).
        val sandbox = Ref.ObjectRef<Any?>()
        val ephemeral = Ref.ObjectRef<Any?>()
        val proxy = Ref.ObjectRef<Any?>()
        ProxySettingsFunction(this, sandbox, ephemeral, DataManager.proxies, proxy).invoke(view as LinearLayout)
        val dialog = MaterialAlertDialogBuilder(this)
            .setTitle(R.string.add_webapp)
            .setView(view)
            .setPositiveButton(R.string.add) { _, _ ->
                val isSandboxed = (sandbox.element as MaterialSwitch).isChecked
                val webApp = WebApp(url.text.toString().trim(), name.text.toString().trim(), groupUuid = group?.uuid,
                    isUseContainer = isSandboxed, isEphemeralSandbox = isSandboxed && (ephemeral.element as MaterialSwitch).isChecked,
                    proxyUuid = if (isSandboxed) proxy.element as String? else null)
                lifecycleScope.launch { finishMainActivity(this@MainActivity, webApp) }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
        val add = dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                add.isEnabled = name.text.isNotBlank() && url.text.isNotBlank()
            }
        }
        name.addTextChangedListener(watcher)
        url.addTextChangedListener(watcher)
        add.isEnabled = false
    }

    /** The menu of a web app's row; the move entries are the groups, then no group. */
    fun showWebAppMenu(anchor: View, webApp: WebApp) {
        val groups = DataManager.getSortedGroups()
        val popup = PopupMenu(this, anchor)
        popup.inflate(R.menu.web_app_item_menu)
        val moveMenu = popup.menu.findItem(R.id.action_move_to_group).subMenu!!
        groups.forEachIndexed { i, group -> moveMenu.add(0, GROUP_ITEM_BASE + i, i, group.title) }
        moveMenu.add(0, GROUP_ITEM_BASE + groups.size, groups.size, R.string.ungrouped)
        popup.setOnMenuItemClickListener(CompositeCallback(0, MenuAnchor(this), webApp, groups))
        popup.show()
    }

    /**
     * Multi-select: a long press picks a row; the toolbar then counts the picked web apps and offers
     * move to group and delete, and the FAB shares them.
     */
    private fun setUpSelection() {
        val config = SelectionConfig(R.drawable.ic_add, R.string.add_webapp, R.drawable.ic_share, R.string.share,
            R.plurals.n_apps_selected, R.menu.web_app_selection_menu, R.id.action_move_selected, R.id.action_delete_selected)
        val toWebApps = { uuids: Set<*> -> uuids.mapNotNull { DataManager.webApp(it as String) } }
        selection = SelectionToolbar(this, binding.toolbar, RemoveAppsCallbacks(this, this), toWebApps, ::onSelectionChanged, config)
        // Out of selection mode ActionTask kind 7 sets the toolbar up again through SwitchFunction kind 10.
        selectionController = SelectionToolbarController(this, binding.toolbar, binding.fab, selection, SwitchFunction(10))
        onBackPressedDispatcher.addCallback(this, backClearsSelection)
    }

    private val backClearsSelection = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = selection.clearSelection()
    }

    private fun onSelectionChanged() {
        backClearsSelection.isEnabled = selection.hasSelection()
        selectionController.updateState(false, true)
        invalidateOptionsMenu()
        refreshLists()
    }

    /** Shares [webApps] as a backup of just them, with or without their secrets (ActionDispatcher case 27, the selection's share). */
    fun shareApps(webApps: List<*>, includeSecrets: Boolean) = WebAppActions.share(this, webApps.map { it as WebApp }, includeSecrets)

    companion object {
        /** The uuids waiting for their undo to pass before they are deleted. */
        @Suppress("UNCHECKED_CAST")
        fun pendingKeys() = ConcurrentKeySets.pendingKeys as MutableSet<String>

        /** The id of the first group entry of a row's move menu. */
        const val GROUP_ITEM_BASE = 10000

        /** The main screen's buttons (EndIconClickListener kind 8): the FAB adds a web app, or shares the picked ones. */
        @JvmStatic
        fun onMainActionClick(activity: MainActivity, view: View) {
            if (view.id != R.id.fab) return
            if (activity.selection.hasSelection()) activity.selectionController.shareSelection() else activity.showAddWebAppDialog()
        }

        /** TaskDispatcher's MainActivity case: back from a web app's settings, the lists show it as saved. */
        @JvmStatic
        fun handleActivityResult(activity: MainActivity, result: androidx.activity.result.ActivityResult) {
            activity.refreshLists()
        }

        /** Whether anything is left selected (SwitchFunction kind 9). */
        @JvmStatic
        fun onSelectionChanged(selected: Set<*>) = selected.isNotEmpty()

        /** The toolbar outside selection (SwitchFunction kind 10): no back arrow, the app's name. */
        @JvmStatic
        fun setUpToolbar(toolbar: MaterialToolbar): Any {
            toolbar.navigationIcon = null
            toolbar.setTitle(R.string.app_name)
            return Unit
        }
    }
}
