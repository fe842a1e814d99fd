package unnamed;

import android.net.Uri;

import java.util.HashMap;

/**
 * Stand-in for the HLS content-steering host that PlaylistTracker serves: the loaded playlist, the active pathway
 * URI, the pathway sets and a tracker per URI. resolveUri keeps a URI as it is (no delivery directives here).
 */
public final class SteeringHost {
    public LoadedPlaylist loadedPlaylist;
    public Uri activeUri;
    public final PathwaySetList pathwaySets = new PathwaySetList();
    public final HashMap trackers = new HashMap();
    public boolean lastChangeNotified;

    public Uri resolveUri(Uri uri) {
        return uri;
    }

    public void onActiveUriChanged(Uri uri, boolean notify) {
        activeUri = uri;
        lastChangeNotified = notify;
    }
}
