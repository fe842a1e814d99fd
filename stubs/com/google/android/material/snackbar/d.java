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

    /** Whether the bar follows its anchor's layout (read when this stand-in is made, as SnackbarAnchorListener checks it). */
    public boolean anchorViewLayoutListenerEnabled;

    public d(BaseTransientBottomBar<?> bar, boolean anchorViewLayoutListenerEnabled) {
        this(bar);
        this.anchorViewLayoutListenerEnabled = anchorViewLayoutListenerEnabled;
    }

    /** Places the bar again above its anchor (the bar's margins follow the anchor's new place). */
    public void a() {
        bar.setAnchorView(bar.getAnchorView());
    }
}
