package unnamed;

/** An entry of the multi-select's move-to menu: a group's title and uuid (null: no group). */
public final class NamedTarget {
    public final String title;
    public final String uuid;

    public NamedTarget(String title, String uuid) {
        this.title = title;
        this.uuid = uuid;
    }
}
