/*
 * Presents a SpinnerAdapter through the ListAdapter interface: counts, items, ids, views and
 * data-set observers come from spinnerAdapter, while enabled-state questions go to listAdapter.
 * Both public fields may be null or reassigned at any time, and each method then falls back to a
 * default such as a count of 0, null views and items, id -1 or everything enabled. Every row is
 * drawn with the spinner's drop-down view under a single view type.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public final class SpinnerListAdapter implements ListAdapter, SpinnerAdapter {

    public SpinnerAdapter spinnerAdapter;
    public ListAdapter listAdapter;

    @Override
    public boolean areAllItemsEnabled() {
        boolean allItemsEnabled = true;
        // Reading the field into a local makes the null check and the call use the same reference.
        ListAdapter listAdapter = this.listAdapter;
        if (listAdapter != null) {
            allItemsEnabled = listAdapter.areAllItemsEnabled();
        }
        return allItemsEnabled;
    }

    @Override
    public int getCount() {
        if (spinnerAdapter == null) {
            return 0;
        }
        return spinnerAdapter.getCount();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (spinnerAdapter == null) {
            return null;
        }
        return spinnerAdapter.getDropDownView(position, convertView, parent);
    }

    @Override
    public Object getItem(int position) {
        if (spinnerAdapter == null) {
            return null;
        }
        return spinnerAdapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        if (spinnerAdapter == null) {
            // With no spinnerAdapter, -1 is returned as the id.
            return -1;
        }
        return spinnerAdapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // There is one view type, matching getViewTypeCount, so recycled views are shared by all
        // positions.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // List rows reuse the spinner's drop-down views.
        return getDropDownView(position, convertView, parent);
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return spinnerAdapter != null && spinnerAdapter.hasStableIds();
    }

    @Override
    public boolean isEmpty() {
        // Built on getCount, so a null spinnerAdapter counts as empty.
        return getCount() == 0;
    }

    @Override
    public boolean isEnabled(int position) {
        boolean isEnabled = true;
        ListAdapter listAdapter = this.listAdapter;
        if (listAdapter != null) {
            isEnabled = listAdapter.isEnabled(position);
        }

        return isEnabled;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // An observer registered while spinnerAdapter is null is not stored, so setting the field
        // later does not attach it.
        if (spinnerAdapter != null) {
            spinnerAdapter.registerDataSetObserver(observer);
        }
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (spinnerAdapter != null) {
            spinnerAdapter.unregisterDataSetObserver(observer);
        }
    }
}
