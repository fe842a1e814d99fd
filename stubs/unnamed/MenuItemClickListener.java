package unnamed;

/**
 * Stand-in for a library internal that the first commit's copies name (not served under this
 * name): only the members the merged classes call.
 */
public interface MenuItemClickListener {
    boolean onMenuItemClick(android.view.MenuItem item);
}
