package unnamed;

import androidx.media3.common.Format;

/** Stand-in for media3's TrackGroup as the merged classes name it: an id, a track type and its formats. */
public final class TrackGroupInfo {
    public final String id;
    public final int type;
    public final Format[] formats;

    public TrackGroupInfo(String id, int type, Format... formats) {
        this.id = id;
        this.type = type;
        this.formats = formats;
    }
}
