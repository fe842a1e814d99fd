package unnamed;

/** Stand-in for media3 TrackGroup as the session copies key it: its id and track type. */
public final class TrackGroup {
    public final String id;
    public final int type;

    public TrackGroup(String id, int type) {
        this.id = id;
        this.type = type;
    }
}
