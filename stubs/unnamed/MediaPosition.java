package unnamed;

/**
 * Stand-in for media3's MediaSource.MediaPeriodId as the copies name it: the period's uid, its window sequence
 * number (-1 unset), and for a period inside an ad group the group index and index in the group (-1 otherwise);
 * nextGroupIndex is the next ad group of a content period.
 */
public final class MediaPosition {
    public final Object uid;
    public final long sequenceNumber;
    public final int groupIndex;
    public final int indexInGroup;
    public final int nextGroupIndex;

    public MediaPosition(long sequenceNumber, Object uid) {
        this(uid, -1, -1, sequenceNumber, -1);
    }

    /** A content period followed by ad group nextGroupIndex. */
    public MediaPosition(int nextGroupIndex, long sequenceNumber, Object uid) {
        this(uid, -1, -1, sequenceNumber, nextGroupIndex);
    }

    public MediaPosition(Object uid, int groupIndex, int indexInGroup, long sequenceNumber, int nextGroupIndex) {
        this.uid = uid;
        this.groupIndex = groupIndex;
        this.indexInGroup = indexInGroup;
        this.sequenceNumber = sequenceNumber;
        this.nextGroupIndex = nextGroupIndex;
    }

    public boolean isInGroup() {
        return groupIndex != -1;
    }
}
