package wtf.mazy.peel.activities

import android.content.Intent
import android.content.DialogInterface
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.materialswitch.MaterialSwitch
import kotlinx.coroutines.launch
import unnamed.AddonViewHolder
import unnamed.AppScope
import unnamed.EntityRow
import unnamed.GroupActionCoroutine
import unnamed.GroupRemovalCoroutine
import unnamed.ShortcutHelper
import unnamed.WebAppActions
import wtf.mazy.peel.R
import wtf.mazy.peel.databinding.DialogDeleteGroupBinding
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.model.WebAppGroup
import wtf.mazy.peel.ui.entitylist.EntityListActivity

/** The groups, in the order of the main screen's tabs: add, clone, delete and reorder them. */
class GroupListActivity : EntityListActivity() {
    override val titleRes = R.string.groups
    override val emptyTextRes = R.string.groups_empty_state

    override fun entities(state: DataManager.State): List<Any> = state.groups.sortedBy { it.order }

    override fun rowEntityUuid(entity: Any) = (entity as WebAppGroup).uuid

    override suspend fun reorder(ids: List<String>) = DataManager.reorderGroups(ids)

    override fun createRowHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        AddonViewHolder(layoutInflater.inflate(R.layout.group_list_item, parent, false))

    override fun bindRow(holder: RecyclerView.ViewHolder, row: EntityRow) {
        val group = row.entity as WebAppGroup
        val rowHolder = holder as AddonViewHolder
        rowHolder.primaryText.text = group.title
        rowHolder.bindBadges(group)
        // ComponentDelegate's showGroupMenu does this, once it is in the build.
        holder.itemView.requireViewById<View>(R.id.item_menu).setOnClickListener { showGroupMenu(it, group) }
    }

    /** Asks for the name of a new group, which goes after the others. */
    override fun onFabClick() {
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

    private fun showGroupMenu(anchor: View, group: WebAppGroup) {
        val popup = PopupMenu(this, anchor)
        popup.inflate(R.menu.group_item_menu)
        popup.setOnMenuItemClickListener { onGroupMenuItem(it, group) }
        popup.show()
    }

    /** The group menu's actions, those of DispatchAdapter's group branch until it is in the build. */
    private fun onGroupMenuItem(item: MenuItem, group: WebAppGroup): Boolean {
        when (item.itemId) {
            R.id.action_edit ->
                startActivity(Intent(this, GroupSettingsActivity::class.java).putExtra("groupUUID", group.uuid))
            R.id.action_create_shortcut -> ShortcutHelper.addToHomeScreen(group, this)
            R.id.action_clone -> AppScope.get().launch { GroupActionCoroutine(group, 0).run() }
            R.id.action_delete -> showDeleteGroupDialog(group)
            else -> return false
        }
        return true
    }

    /** Asks whether to delete [group]; its switch keeps the group's web apps, ungrouped. */
    fun showDeleteGroupDialog(group: WebAppGroup) {
        val dialogBinding = DialogDeleteGroupBinding.inflate(layoutInflater)
        dialogBinding.deleteGroupMessage.text = getString(R.string.delete_group_confirm, group.title)
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.delete_group_title)
            .setView(dialogBinding.root)
            // DialogClickListener's group kind is this listener, once it is in the build.
            .setPositiveButton(R.string.delete) { dialog, which ->
                onGroupDialogClick(this, group, dialogBinding.switchUngroupApps, dialog, which)
            }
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

    /** Shares the web apps of groups (ActionDispatcher case 9 hands it the include-secrets choice). */
    fun getSelectionHandler() = GroupShare(this)

    class GroupShare(private val activity: GroupListActivity) {
        fun setSelected(groups: List<*>, includeSecrets: Boolean) = WebAppActions.share(activity,
            DataManager.webApps.filter { app -> groups.any { (it as WebAppGroup).uuid == app.groupUuid } }, includeSecrets)
    }
}
