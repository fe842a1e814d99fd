package unnamed;

import android.content.Context;
import android.widget.ListView;

/** Stand-in for appcompat's DropDownListView (package-private in the served appcompat): a list with a pending hover task, whose drawable state can be refreshed from outside. */
public class ScrollableListView extends ListView {
    public Runnable resolveHoverTask;

    public ScrollableListView(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
