/*
 * Handles checkbox changes for two adapters, choosing the behaviour by kind. Kind 0 passes the
 * extension and its new checked state to the ExtensionAdapter callback. Any other kind updates
 * group and app selection in a GroupedImportAdapter. host and data are cast according to kind, so
 * the constructor must receive a matching adapter and item.
 */
package unnamed;

import android.widget.CompoundButton;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import androidx.recyclerview.widget.ListAdapter;

import org.mozilla.geckoview.WebExtension;

import wtf.mazy.peel.model.WebAppSurrogate;

public final class SelectionCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object data;
    public final ListAdapter host;

    public SelectionCheckListener(ListAdapter asyncAdapter, Object obj, int i) {
        this.kind = i;
        this.host = asyncAdapter;
        this.data = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i2 = this.kind;
        Object obj = this.data;
        ListAdapter asyncAdapter = this.host;
        switch (i2) {
            case 0:
                ((ExtensionAdapter) asyncAdapter).callback.invoke((WebExtension) obj, z);
                return;
            default:
                // Checking a group selects or clears every app in it.
                GroupedImportAdapter groupedImportAdapter = (GroupedImportAdapter) asyncAdapter;
                // checkedUuids collects app UUIDs, while selectedUuids is keyed by the group's id.
                Set<String> set = groupedImportAdapter.checkedUuids;
                ImportGroup importGroup = (ImportGroup) obj;
                List<WebAppSurrogate> list = importGroup.apps;
                String str = importGroup.id;
                if (z) {
                    groupedImportAdapter.selectedUuids.add(str);
                    Iterator<WebAppSurrogate> it = list.iterator();
                    while (it.hasNext()) {
                        set.add(it.next().getUuid());
                    }
                } else {
                    // Unchecking removes each app in the group from checkedUuids, including apps
                    // that were checked individually before.
                    groupedImportAdapter.selectedUuids.remove(str);
                    Iterator<WebAppSurrogate> it2 = list.iterator();
                    while (it2.hasNext()) {
                        set.remove(it2.next().getUuid());
                    }
                }
                // Runs after both sets have been updated, so rebuilding the items sees the final
                // selection.
                groupedImportAdapter.buildItems();
                return;
        }
    }
}
