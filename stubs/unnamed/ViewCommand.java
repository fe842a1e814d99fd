package unnamed;

import android.view.View;

/** Stand-in for a Material view's accessibility command (an internal of the served material, not public): whether the view acts on it. */
public interface ViewCommand {
    boolean canDrag(View view);
}
