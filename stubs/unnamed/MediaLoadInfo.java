package unnamed;

/** Stand-in for media3's media load data as the metrics listener copy takes it (not served under this shape): the data type. */
public final class MediaLoadInfo {
    public final int dataType;

    public MediaLoadInfo(int dataType) {
        this.dataType = dataType;
    }
}
