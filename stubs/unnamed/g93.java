package unnamed;

/** Stand-in for media3's TrackGroupArray under its short name: its length (a) and the group at an index (a(i)). */
public final class g93 {
    public final int a;
    private final TrackGroupInfo[] groups;

    public g93(TrackGroupInfo[] groups) {
        this.groups = groups;
        this.a = groups.length;
    }

    public TrackGroupInfo a(int index) {
        return groups[index];
    }
}
