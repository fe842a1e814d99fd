/*
 * List adapter over a scrolling tab container. The count is the number of children in the
 * container's tab layout, and each item id equals its position. getItem checks that the child at
 * the position is a TabItemView and returns null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.ScrollingTabAccess;
import androidx.appcompat.widget.ScrollingTabContainerView;

public final class TabAdapter extends BaseAdapter {
    public final ScrollingTabContainerView tabContainer;

    public TabAdapter(ScrollingTabContainerView scrollingTabContainerView) {
        super();
        this.tabContainer = scrollingTabContainerView;
    }

    @Override
    public final int getCount() {
        // The count follows the tab layout's current child count, so it changes as tabs are added
        // or removed.
        return ScrollingTabAccess.tabLayout(this.tabContainer).getChildCount();
    }

    @Override
    public final Object getItem(int i) {
        // The cast throws ClassCastException if the child is not a TabItemView; the returned item
        // is null in every case.
        ScrollingTabContainerView scrollingTabContainerView = this.tabContainer;
        ((TabItemView) ScrollingTabAccess.tabLayout(scrollingTabContainerView).getChildAt(i)).getClass();
        return null;
    }

    @Override
    public final long getItemId(int i) {
        // Ids equal positions, so an item's id changes when tabs are reordered.
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            getItem(i);
            ScrollingTabContainerView scrollingTabContainerView = this.tabContainer;
            new TabItemView(scrollingTabContainerView, scrollingTabContainerView.getContext());
            throw null;
        }
        TabItemView tabView = (TabItemView) view;
        getItem(i);
        throw null;
    }
}
