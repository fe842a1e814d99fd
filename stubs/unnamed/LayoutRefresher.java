package unnamed;

import android.view.View;

/** Stand-in for a view helper that refreshes its layout while attached. */
public abstract class LayoutRefresher {
    public View attachedView;

    public abstract void refresh();
}
