package unnamed;

import android.net.Uri;

/** Stand-in for a loaded HLS media playlist as PlaylistTracker hands it on: the URI it was loaded from. */
public final class PlaylistContent {
    public final Uri uri;

    public PlaylistContent(Uri uri) {
        this.uri = uri;
    }
}
