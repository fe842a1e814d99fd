package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.appcompat.widget.ScrollingTabContainerView;

/** Stand-in for appcompat's ScrollingTabContainerView.TabView (package-private in the served library): a tab's row. */
public class TabItemView extends LinearLayout {
    public final ScrollingTabContainerView container;

    public TabItemView(ScrollingTabContainerView container, Context context) {
        super(context);
        this.container = container;
    }
}
