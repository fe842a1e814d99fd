package com.google.android.material.snackbar;

import unnamed.PrivateFields;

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

    /** SnackbarManager's private lock, its current and next records, and cancelSnackbarLocked, for DispatchingHandlerCallback. */
    public static Object lock(Object manager) {
        return PrivateFields.get(manager, SnackbarManager.class, "lock");
    }

    public static boolean isCurrentOrNext(Object manager, Object record) {
        return PrivateFields.get(manager, SnackbarManager.class, "currentSnackbar") == record
                || PrivateFields.get(manager, SnackbarManager.class, "nextSnackbar") == record;
    }

    public static void cancelLocked(Object manager, Object record, int event) {
        PrivateFields.callNamed(manager, SnackbarManager.class, "cancelSnackbarLocked", record, event);
    }
}
