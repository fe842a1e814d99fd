package unnamed;

/** Stand-in for ViewPager2's accessibility provider (internal there): the pager it acts on. */
public final class PagerAccessibilityHelper {
    public Object viewPager;
}
