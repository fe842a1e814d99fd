package wtf.mazy.peel.activities

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.materialswitch.MaterialSwitch
import kotlinx.coroutines.launch
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.AddonViewHolder
import unnamed.ComponentDelegate
import unnamed.DialogClickListener
import unnamed.GroupShareHandler
import unnamed.SelectionToolbar
import unnamed.EntityRow
import unnamed.GroupActionCoroutine
import unnamed.GroupRemovalCoroutine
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
        val delegate = ComponentDelegate(this)
        holder.itemView.setOnClickListener { delegate.openGroupSettings(group) }
        holder.itemView.requireViewById<View>(R.id.item_menu).setOnClickListener { delegate.showGroupMenu(it, group) }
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
    }

    /** Group settings opened from the list (the group menu's edit, ComponentDelegate's openGroupSettings). */
    @JvmField
    val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /** The list's multi-select; the group list keeps none, so selecting a group (ComponentDelegate) does nothing. */
    val selection: SelectionToolbar? = null

    /** Where the group menu's share goes (DispatchAdapter); none shares groups yet, and the menu offers no share. */
    val selectionHandler: GroupShareHandler? = null
}
