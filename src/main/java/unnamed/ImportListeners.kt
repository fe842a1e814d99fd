package unnamed

import android.view.View
import android.widget.CompoundButton
import wtf.mazy.peel.model.WebAppSurrogate

/** Opens or closes [group]'s rows on a click on its header. */
class ImportGroupClickListener(private val adapter: GroupedImportAdapter, private val group: ImportGroup) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!adapter.expandedGroups.remove(group.id)) adapter.expandedGroups.add(group.id)
        adapter.buildItems()
    }
}

/** Chooses or drops an app; its group stays chosen while any of its apps is. */
class AppCheckListener(private val item: ChildItem, private val adapter: GroupedImportAdapter, private val surrogate: WebAppSurrogate) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        if (checked) adapter.checkedUuids.add(surrogate.uuid) else adapter.checkedUuids.remove(surrogate.uuid)
        val group = adapter.groupSource.firstOrNull { it.id == item.groupId }
        if (group != null) {
            if (group.apps.any { it.uuid in adapter.checkedUuids }) adapter.selectedUuids.add(group.id) else adapter.selectedUuids.remove(group.id)
        }
        adapter.buildItems()
    }
}
