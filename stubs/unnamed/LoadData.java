package unnamed;

/** Stand-in for media3's MediaLoadData (a final class there) under the copies' name: the served data it carries. */
public final class LoadData {
    public final androidx.media3.exoplayer.source.MediaLoadData data;

    public LoadData(androidx.media3.exoplayer.source.MediaLoadData data) {
        this.data = data;
    }
}
