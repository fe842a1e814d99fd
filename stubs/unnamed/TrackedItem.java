package unnamed;

/**
 * Stand-in for media3's DefaultPlaybackSessionManager.SessionDescriptor as RequestTracker keeps it: its session
 * key and window index, the window sequence number (-1 until known), the ad period it stands for (null for
 * content), and whether it was created and made active.
 */
public final class TrackedItem {
    public final RequestTracker tracker;
    public final String key;
    public final int index;
    public final MediaPosition position;
    public long sequenceNumber;
    public boolean created;
    public boolean active;

    public TrackedItem(RequestTracker tracker, String key, int index, MediaPosition position) {
        this.tracker = tracker;
        this.key = key;
        this.index = index;
        this.sequenceNumber = position == null ? -1 : position.sequenceNumber;
        this.position = position != null && position.isInGroup() ? position : null;
    }
}
