package unnamed;

/** Stand-in for the state a TabListener gets: type 0 is connected. */
public final class TabItem {
    public final int type;

    public TabItem(int type) {
        this.type = type;
    }
}
