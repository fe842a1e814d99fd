package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/** Static helpers of the view bindings. */
public final class LineSpacing {
    private LineSpacing() {}

    /** The descendant of rootView with the given id, or null. */
    public static <T extends View> T findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
