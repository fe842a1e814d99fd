package unnamed;

import java.util.ArrayList;

/** Stand-in for one entry of a library's insets holder (InsetsDispatch): its callbacks. */
public final class InsetsListenerEntry {
    public final ArrayList callbacks = new ArrayList();
}
