package unnamed;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/** Stand-in for appcompat's ToolbarActionBar (its menu part): the window callback and the toolbar's menu. */
public final class ToolbarMenuHost {
    public final Window.Callback windowCallback;
    public final Toolbar toolbar;

    public ToolbarMenuHost(Window.Callback windowCallback, Toolbar toolbar) {
        this.windowCallback = windowCallback;
        this.toolbar = toolbar;
    }

    public Menu obtainMenu() {
        return toolbar.getMenu();
    }
}
