package wtf.mazy.peel.activities

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.materialswitch.MaterialSwitch
import kotlinx.coroutines.launch
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.AddonViewHolder
import unnamed.ChoiceClickListener
import unnamed.ComponentDelegate
import unnamed.DialogClickListener
import unnamed.ItemSource
import unnamed.SelectionConfig
import unnamed.SelectionToolbar
import unnamed.SelectionToolbarController
import unnamed.EntityRow
import unnamed.GroupActionCoroutine
import unnamed.GroupRemovalCoroutine
import unnamed.ShortcutHelper
import unnamed.WebAppActions
import wtf.mazy.peel.R
import wtf.mazy.peel.databinding.DialogDeleteGroupBinding
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.model.ShareSecretsPolicy
import wtf.mazy.peel.model.WebAppGroup
import wtf.mazy.peel.ui.entitylist.EntityListActivity

/** The groups, in the order of the main screen's tabs: add, clone, delete, reorder and pick them to share. */
class GroupListActivity : EntityListActivity() {
    override val titleRes = R.string.groups
    override val emptyTextRes = R.string.groups_empty_state

    override fun entities(state: DataManager.State): List<Any> = state.groups.sortedBy { it.order }

    override fun rowEntityUuid(entity: Any) = (entity as WebAppGroup).uuid

    override fun isSelected(entity: Any) = rowEntityUuid(entity) in selection.selected

    override fun inSelectionMode() = selection.hasSelection()

    /**
     * Multi-select, as on the main screen: a long press picks a group; the toolbar then counts the
     * picked groups and the FAB shares them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectionController = SelectionToolbarController(this, binding.toolbar, binding.baseFab, selection) {
            (it as MaterialToolbar).setTitle(titleRes)
        }
        onBackPressedDispatcher.addCallback(this, backClearsSelection)
    }

    private val backClearsSelection = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() = selection.clearSelection()
    }

    private fun onSelectionChanged() {
        backClearsSelection.isEnabled = selection.hasSelection()
        selectionController.updateState(false, true)
        refresh()
    }

    override suspend fun reorder(ids: List<String>) = DataManager.reorderGroups(ids)

    override fun createRowHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        AddonViewHolder(layoutInflater.inflate(R.layout.group_list_item, parent, false))

    override fun bindRow(holder: RecyclerView.ViewHolder, row: EntityRow) {
        val group = row.entity as WebAppGroup
        val rowHolder = holder as AddonViewHolder
        rowHolder.primaryText.text = group.title
        rowHolder.bindBadges(group)
        val delegate = ComponentDelegate(this)
        holder.itemView.isActivated = row.selected
        // While some groups are picked, a tap picks or drops a group too; a long press always does.
        holder.itemView.setOnClickListener {
            if (row.inSelectionMode) delegate.selectGroup(group) else delegate.openGroupSettings(group)
        }
        holder.itemView.setOnLongClickListener { delegate.selectGroup(group).let { true } }
        holder.itemView.requireViewById<View>(R.id.item_menu).setOnClickListener { delegate.showGroupMenu(it, group) }
    }

    /** Asks for the name of a new group, which goes after the others; while groups are picked, shares them. */
    override fun onFabClick() {
        if (selectionController.shareSelection()) return
        val view = layoutInflater.inflate(R.layout.dialog_group_name, null)
        val name = view.requireViewById<EditText>(R.id.group_name)
        val dialog = MaterialAlertDialogBuilder(this)
            .setTitle(R.string.add_group)
            .setView(view)
            .setPositiveButton(R.string.add) { _, _ ->
                val group = WebAppGroup(name.text.toString().trim())
                lifecycleScope.launch { GroupActionCoroutine(group, 1).run() }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
        val add = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        add.isEnabled = false
        name.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: android.text.Editable?) {
                add.isEnabled = !s.isNullOrBlank()
            }
        })
    }

    /** Asks whether to delete [group]; its switch keeps the group's web apps, ungrouped. */
    fun showDeleteGroupDialog(group: WebAppGroup) {
        val dialogBinding = DialogDeleteGroupBinding.inflate(layoutInflater)
        dialogBinding.deleteGroupMessage.text = getString(R.string.delete_group_confirm, group.title)
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.delete_group_title)
            .setView(dialogBinding.root)
            .setPositiveButton(R.string.delete, DialogClickListener(1, this, group, dialogBinding.switchUngroupApps))
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    companion object {
        /** Removes the group; its web apps go with it unless the switch keeps them. */
        @JvmStatic
        fun onGroupDialogClick(
            activity: GroupListActivity,
            group: WebAppGroup,
            keepApps: MaterialSwitch,
            dialog: DialogInterface,
            which: Int,
        ) {
            val removal = GroupRemovalCoroutine(!keepApps.isChecked)
            activity.lifecycleScope.launch { removal.run(listOf(group.uuid)) }
        }

        /** TaskDispatcher case 22: back from a group's settings, the list shows it as saved. */
        @JvmStatic
        fun handleActivityResult(activity: GroupListActivity, result: androidx.activity.result.ActivityResult) {
            activity.refresh()
        }
    }

    /**
     * Shares the web apps of groups (ActionDispatcher case 9 hands it the include-secrets choice); the
     * selection's source, whose askIncludeSecrets (the FAB's share of the picked groups) is [GroupShare.askIncludeSecretsFor].
     */
    fun getSelectionHandler() = GroupShare(this)

    class GroupShare(private val activity: GroupListActivity) : ItemSource {
        private fun appsOf(groups: List<*>) =
            DataManager.webApps.filter { app -> groups.any { (it as WebAppGroup).uuid == app.groupUuid } }

        /** With no secrets the share goes at once; else the user picks without (positive) or with them. */
        fun askIncludeSecretsFor(groups: List<*>, callback: (Any?) -> Any?) {
            if (!ShareSecretsPolicy.hasSecretsInWebApps(appsOf(groups))) {
                callback.invoke(true)
                return
            }
            MaterialAlertDialogBuilder(activity)
                .setTitle(R.string.share_secrets_title)
                .setMessage(R.string.share_secrets_description)
                .setPositiveButton(R.string.share_secrets_exclude, ChoiceClickListener(callback, 0))
                .setNegativeButton(R.string.share_secrets_include, ChoiceClickListener(callback, 1))
                .show()
        }

        override fun askIncludeSecrets(items: List<*>, onChoice: Function1<*, *>) =
            @Suppress("UNCHECKED_CAST") askIncludeSecretsFor(items, onChoice as (Any?) -> Any?)

        override fun shareItems(groups: List<*>, includeSecrets: Boolean) =
            WebAppActions.share(activity, appsOf(groups), includeSecrets)

        // The group list's selection has no menu (its SelectionConfig names none), so nothing asks
        // it to delete or move groups.
        override fun getDeleteTitle() = noMenu()

        override fun getPendingDeleteKeys() = noMenu()

        override fun getDeletedMessage(count: Int) = noMenu()

        override fun getDeleteConfirmMessage(count: Int) = noMenu()

        override suspend fun deleteItems(ids: List<*>): Any? = noMenu()

        private fun noMenu(): Nothing = throw UnsupportedOperationException("the group selection has no menu")
    }

    /** Group settings opened from the list (the group menu's edit, ComponentDelegate's openGroupSettings). */
    @JvmField
    val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * The picked groups (ComponentDelegate's selectGroup toggles one), and the toolbar and FAB that act
     * on them; the selection is made when the list is first shown.
     */
    val selection by lazy {
        val config = SelectionConfig(R.drawable.ic_add, R.string.add_group, R.drawable.ic_share, R.string.share,
            R.plurals.n_apps_selected, null, null, null)
        val toGroups = { uuids: Set<*> -> uuids.mapNotNull { DataManager.group(it as String) } }
        SelectionToolbar(this, binding.toolbar, getSelectionHandler(), toGroups, ::onSelectionChanged, config)
    }
    lateinit var selectionController: SelectionToolbarController
}
