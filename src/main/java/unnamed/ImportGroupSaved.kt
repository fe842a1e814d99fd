package unnamed

import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import wtf.mazy.peel.activities.ImportActivity
import wtf.mazy.peel.model.DataManager
import wtf.mazy.peel.model.WebAppGroup

// The import job's body, moved here from the merged file MultiActionCoroutine.kt, which the
// notification job builds without ImportActivity.

// Saves the new group and selects it in the group picker.
internal suspend fun savedGroup(
    group: WebAppGroup,
    activity: ImportActivity,
    groupIds: MutableList<String>,
    groupTitles: MutableList<String>,
    adapter: ArrayAdapter<*>,
    autoCompleteGroup: AutoCompleteTextView,
) {
    DataManager.addGroup(group, true)
    activity.selectedGroupUuid = group.uuid
    // Insert before the last two entries so they stay at the end. Both lists need at least two
    // entries, or this index is negative and add throws.
    groupIds.add(groupIds.size - 2, group.uuid)
    groupTitles.add(groupTitles.size - 2, group.title)
    adapter.notifyDataSetChanged()
    // A null filter clears any typed filter, so the new entry is visible.
    adapter.filter.filter(null)
    // Passing false keeps setText from filtering the dropdown again.
    autoCompleteGroup.setText(group.title, false)
}
