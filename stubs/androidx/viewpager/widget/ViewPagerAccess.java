package androidx.viewpager.widget;

/**
 * ViewPager's end-of-scroll steps, which are package-private in the served class: a task of the
 * app's (DispatchRunnable2 kind 2) runs them through here.
 */
public final class ViewPagerAccess {
    private ViewPagerAccess() {}

    public static void setScrollState(ViewPager pager, int state) {
        pager.setScrollState(state);
    }

    public static void populate(ViewPager pager) {
        pager.populate();
    }
}
