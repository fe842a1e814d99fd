package unnamed;

import androidx.core.graphics.Insets;

import java.util.ArrayList;

/** Stand-in for one entry of a library's insets holder (InsetsDispatch): its callbacks. */
public final class InsetsListenerEntry {
    public final ArrayList callbacks = new ArrayList();

    /** Told of the new insets, with and without visibility, when either changes. */
    public interface Callback {
        void onInsetsChanged(Insets insets, Insets insetsIgnoringVisibility);
    }
}
