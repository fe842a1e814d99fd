package unnamed;

/** Stand-in for a Play services client's connection-state callback under the name the merged classes give it. */
public interface TabListener {
    void onTabChanged(TabItem item);
}
