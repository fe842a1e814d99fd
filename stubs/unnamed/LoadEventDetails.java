package unnamed;

/** Stand-in for media3's load event info as the metrics listener copy takes it (not served under this shape): the bytes loaded. */
public final class LoadEventDetails {
    public final long bytesLoaded;

    public LoadEventDetails(long bytesLoaded) {
        this.bytesLoaded = bytesLoaded;
    }
}
