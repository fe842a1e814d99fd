package unnamed;

import android.view.View;

/**
 * Stand-in for the library callback interfaces R8 merged under this name (appcompat, core and Material
 * internals, not public under this form), such as a Material view's accessibility command (whether the
 * view acts on it). Each implementer overrides the methods it is.
 */
public interface ViewCommand {
    default boolean canDrag(View view) {
        throw new UnsupportedOperationException("not this callback");
    }

    default boolean handleViewEvent(View view) {
        return false;
    }

    /** Runs a view's accessibility command; whether it was handled. */
    default boolean perform(View view) {
        throw new UnsupportedOperationException("not this callback");
    }
    /** A view's click command (Material's side sheet state action): whether it was handled. */
    default boolean onViewClicked(View view) {
        throw new UnsupportedOperationException("not this callback");
    }
    /** A view's click command (BufferHolder's bottom sheet state action): whether it was handled. */
    default boolean onSheetClick(View view) {
        throw new UnsupportedOperationException("not this callback");
    }
}
