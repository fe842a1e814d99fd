package androidx.appcompat.widget;

/**
 * Reaches the package-private tab selector of appcompat's ScrollingTabContainerView, which the first
 * commit's copy clears under its compiled name (l) once the tab is scrolled into view.
 */
public final class ScrollingTabAccess {
    private ScrollingTabAccess() {
    }

    public static void clearTabSelector(ScrollingTabContainerView container) {
        container.mTabSelector = null;
    }

    /** The row of tabs (package-private mTabLayout), which TabAdapter counts under its compiled name (m). */
    public static LinearLayoutCompat tabLayout(ScrollingTabContainerView container) {
        return container.mTabLayout;
    }
}
