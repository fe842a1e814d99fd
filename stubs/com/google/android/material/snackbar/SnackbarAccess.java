package com.google.android.material.snackbar;

/**
 * Stand-in for the access that material's own snackbar handler has to BaseTransientBottomBar's
 * package-private showView / hideView, for MessageCallback.
 */
public final class SnackbarAccess {
    private SnackbarAccess() {
    }

    public static void showView(BaseTransientBottomBar<?> bar) {
        bar.showView();
    }

    public static void hideView(BaseTransientBottomBar<?> bar, int event) {
        bar.hideView(event);
    }

    /** BaseTransientBottomBar's package-private onViewHidden, for SnackbarAnimatorListener. */
    public static void onViewHidden(BaseTransientBottomBar<?> bar, int event) {
        bar.onViewHidden(event);
    }
}
