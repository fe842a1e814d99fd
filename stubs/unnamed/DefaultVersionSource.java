package unnamed;

/** Stand-in for the version source a Play services flag client falls back to on a cold start: no version known (empty). */
public final class DefaultVersionSource extends VersionSource {
    public static final DefaultVersionSource INSTANCE = new DefaultVersionSource();

    private DefaultVersionSource() {
        super("");
    }
}
