package unnamed;

/** Stand-in for media3's LoadEventInfo (a final class there) under the copies' name: the served info it carries. */
public final class LoadInfo {
    public final androidx.media3.exoplayer.source.LoadEventInfo info;

    public LoadInfo(androidx.media3.exoplayer.source.LoadEventInfo info) {
        this.info = info;
    }
}
