package androidx.recyclerview.widget;

/** Stand-in for the access recyclerview's own gap check runnable has to StaggeredGridLayoutManager's package-private checkForGaps. */
public final class StaggeredGridAccess {
    private StaggeredGridAccess() {
    }

    public static boolean checkForGaps(StaggeredGridLayoutManager manager) {
        return manager.checkForGaps();
    }
}
