package com.google.android.material.snackbar;

/**
 * Stand-in for material's BaseTransientBottomBar under its short name in the first commit: the bar
 * hides with an event (package-private onViewHidden in the served material).
 */
public final class d {
    public final BaseTransientBottomBar<?> bar;

    public d(BaseTransientBottomBar<?> bar) {
        this.bar = bar;
    }

    public void onViewHidden(int event) {
        bar.onViewHidden(event);
    }
}
