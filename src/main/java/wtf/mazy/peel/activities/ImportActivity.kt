/*
 * Lets the user pick what to import from a parsed backup, which comes in through the static
 * pending field and goes back through the static result field with RESULT_OK. onCreate sorts the
 * backup's websites under their groups, picks a description text by whether there are groups and
 * whether there is only one entry, and passes the same checkedUuids and selectedGroupUuids sets to
 * GroupedImportAdapter. Where the backup has no groups, a destination dropdown is bound. Its picks
 * go to applyImportChoice, and its last entry opens askNewGroup. The import button copies the sets
 * into a GroupSelection or an AppSelection.
 */
package wtf.mazy.peel.activities

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch
import unnamed.AppSelection
import unnamed.BackupSelection
import unnamed.EndIconClickListener
import unnamed.GroupSelection
import unnamed.GroupedImportAdapter
import unnamed.ProxySettingsFunction
import unnamed.ImportChoice
import unnamed.ImportGroup
import unnamed.StringResources
import unnamed.savedGroup
import wtf.mazy.peel.R
import wtf.mazy.peel.databinding.ActivityImportBinding
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.model.ParsedBackup
import wtf.mazy.peel.model.WebAppGroup
import wtf.mazy.peel.ui.common.PeelActivity

/**
 * Chooses what of a backup to import (BackupImporter opens it through ImportContract): the backup's
 * groups with their apps, or, where it has no groups, its apps and the group they go into. The choice
 * goes back as a GroupSelection or an AppSelection.
 */
class ImportActivity : PeelActivity() {
    lateinit var binding: ActivityImportBinding

    /** Where the chosen apps go when the backup has no groups; null: into no group. */
    @JvmField var selectedGroupUuid: String? = null
    /**
     * Set from pending in onCreate. The rest of onCreate never runs without it.
     */
    private lateinit var parsed: ParsedBackup
    /**
     * One entry per backup group, holding the websites whose groupUuid equals the group's uuid. An
     * empty list switches the screen to picking apps plus a destination.
     */
    private lateinit var groups: List<ImportGroup>
    /**
     * Insertion-ordered. The same instance goes to GroupedImportAdapter, and onImportActionClick
     * copies it.
     */
    private val checkedUuids = LinkedHashSet<String>()
    /**
     * Only read in group mode. With no groups, selectedGroupUuid is sent instead.
     */
    private val selectedGroupUuids = LinkedHashSet<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no pending backup the activity finishes before any view or lateinit field is set.
        parsed = pending ?: return finish()
        binding = ActivityImportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar and the FAB share one listener kind. onImportActionClick tells them apart by
        // view id.
        binding.toolbar.setNavigationOnClickListener(EndIconClickListener(this, 5))
        binding.fabImport.setOnClickListener(EndIconClickListener(this, 5))
        val data = parsed.backupData
        // A website lands in at most one ImportGroup. For example, websites with groupUuid A, A
        // and null give group A two apps, and the third sits in none.
        groups = data.groups.map { group -> ImportGroup(group.uuid, group.title, data.websites.filter { it.groupUuid == group.uuid }) }
        // With no groups, single means exactly one website. With groups, it means exactly one
        // group. So 0 groups and 1 website gives true, and 2 groups gives false.
        val single = if (groups.isEmpty()) data.websites.size == 1 else groups.size == 1
        binding.importMappingDescription.setText(
            when {
                // This branch must come before the plain no-groups branch, which would also match
                // it.
                groups.isEmpty() && single -> StringResources.import_mapping_description_single_no_groups
                groups.isEmpty() -> StringResources.import_mapping_description_no_groups
                single -> StringResources.import_mapping_description_single
                else -> StringResources.import_mapping_description
            })
        // Shown only when the backup has no websites, whether or not it has groups.
        binding.importMappingEmpty.visibility = if (data.websites.isEmpty()) View.VISIBLE else View.GONE
        binding.destinationGroupLayout.visibility = if (groups.isEmpty()) View.VISIBLE else View.GONE
        // In group mode the dropdown stays hidden and unbound, so selectedGroupUuid stays null.
        if (groups.isEmpty()) bindDestination()
        binding.importAppList.layoutManager = LinearLayoutManager(this)
        binding.importAppList.adapter = GroupedImportAdapter(data.websites, parsed.icons, checkedUuids, true, groups, selectedGroupUuids)
    }

    /** The destination list: the groups there are, then "no group" and "new group". */
    private fun bindDestination() {
        // Index-aligned with groupTitles. The two empty ids only pad the "no group" and "new
        // group" slots, which applyImportChoice tells apart by position, never by id.
        val groupIds = DataManager.getSortedGroups().map { it.uuid }.toMutableList().apply { add(""); add("") }
        val groupTitles = DataManager.getSortedGroups().map { it.title }.toMutableList().apply {
            add(getString(R.string.ungrouped))
            add(getString(StringResources.import_group_mode_new))
        }
        val dropdown = binding.destinationGroupDropdown
        val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, groupTitles)
        dropdown.setAdapter(adapter)
        // Preselects "no group", matching the null start of selectedGroupUuid. With 3 groups the
        // lists hold 5 entries: index 3 is no group and index 4 is new group.
        dropdown.setText(groupTitles[groupTitles.size - 2], false)
        // The chooser gets the very lists the ArrayAdapter shows, so it and askNewGroup work on
        // the same entries.
        val choose = ProxySettingsFunction(this, groupIds, groupTitles, adapter, dropdown)
        dropdown.setOnItemClickListener { _, _, position, _ -> choose.invoke(ImportChoice(position)) }
    }

    /** Asks for the name of a new destination group, then saves it and chooses it. */
    private fun askNewGroup(groupIds: MutableList<String>, groupTitles: MutableList<String>, adapter: ArrayAdapter<*>, dropdown: AutoCompleteTextView) {
        val layout = TextInputLayout(this)
        val name = TextInputEditText(layout.context)
        layout.addView(name)
        // 20dp converted to pixels. At density 2.75 this gives 55px at the sides and 27px at the
        // top.
        val padding = (20 * resources.displayMetrics.density).toInt()
        layout.setPadding(padding, padding / 2, padding, 0)
        MaterialAlertDialogBuilder(this)
            .setTitle(StringResources.import_group_mode_new)
            .setView(layout)
            .setPositiveButton(StringResources.ok) { _, _ ->
                val title = name.text.toString().trim()
                // A blank or whitespace-only name creates no group and leaves selectedGroupUuid as
                // it was.
                if (title.isEmpty()) return@setPositiveButton
                val group = WebAppGroup(title)
                // Runs in lifecycleScope, so the work stops if the activity is destroyed first.
                lifecycleScope.launch { savedGroup(group, this@ImportActivity, groupIds, groupTitles, adapter, dropdown) }
            }
            .setNegativeButton(StringResources.cancel) { _, _ ->
                dropdown.setText(groupTitles[groupIds.indexOf(selectedGroupUuid).takeIf { it >= 0 } ?: (groupIds.size - 2)], false)
            }
            .show()
    }

    /**
     * Static, so ImportContract and the activity exchange the backup and the choice without
     * parcelling. Both keep their values until reassigned.
     */
    companion object {
        /** The backup to show, handed over by ImportContract. */
        @JvmField var pending: ParsedBackup? = null

        /** The choice made, taken by ImportContract. */
        @JvmField var result: BackupSelection? = null

        /** Kind 0 of ProxySettingsFunction: the destination entry chosen. */
        @JvmStatic
        fun applyImportChoice(
            activity: ImportActivity,
            groupIds: MutableList<String>,
            groupTitles: MutableList<String>,
            adapter: ArrayAdapter<*>,
            dropdown: AutoCompleteTextView,
            choice: ImportChoice,
        ): Any {
            // Positions are matched from the end of groupIds. With 3 groups, 0 to 2 pick that
            // group's uuid, 3 sets null, and 4 asks for a new group without changing
            // selectedGroupUuid here.
            when (choice.position) {
                groupIds.size - 1 -> activity.askNewGroup(groupIds, groupTitles, adapter, dropdown)
                groupIds.size - 2 -> activity.selectedGroupUuid = null
                else -> activity.selectedGroupUuid = groupIds[choice.position]
            }
            return Unit
        }

        /** Case 5 of EndIconClickListener: the import button hands the choice back; the toolbar's back leaves. */
        @JvmStatic
        fun onImportActionClick(activity: ImportActivity, view: View) {
            // Any other view, such as the toolbar's navigation, only finishes and leaves result
            // and the result code untouched.
            if (view.id == R.id.fab_import) {
                result = if (activity.groups.isEmpty()) {
                    // Copies, so later changes to the adapter's sets do not reach the returned
                    // selection.
                    AppSelection(activity.parsed, LinkedHashSet(activity.checkedUuids), activity.selectedGroupUuid)
                } else {
                    GroupSelection(activity.parsed, LinkedHashSet(activity.checkedUuids), LinkedHashSet(activity.selectedGroupUuids))
                }
                // Set before finish so the caller receives RESULT_OK.
                activity.setResult(RESULT_OK)
            }
            activity.finish()
        }
    }
}
