package unnamed;

import androidx.core.graphics.Insets;

import java.util.ArrayList;

/**
 * Stand-in for a library's window-insets holder (InsetsListener's default kind): the last insets
 * seen, with and without visibility, and the listener entries to tell of a change.
 */
public final class InsetsDispatch {
    public final ArrayList entries = new ArrayList();
    public Insets insets = Insets.NONE;
    public Insets insetsIgnoringVisibility = Insets.NONE;
}
