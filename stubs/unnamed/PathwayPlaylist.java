package unnamed;

import android.net.Uri;

import java.util.LinkedHashSet;

/**
 * Stand-in for the playlist of one HLS content-steering pathway URI, as PlaylistTracker keeps it: the pathway
 * ids that share the URI, until when it is excluded, whether it is the active one, and the playlist URI last
 * asked to load (with no engine to fetch it, the content records that URI).
 */
public final class PathwayPlaylist {
    public final SteeringHost host;
    public final Uri uri;
    public final LinkedHashSet ids = new LinkedHashSet();
    public long excludedUntilMs;
    public boolean active;
    public PlaylistContent content;

    public PathwayPlaylist(SteeringHost host, Uri uri, String id) {
        this.host = host;
        this.uri = uri;
        this.ids.add(id);
    }

    public void load(Uri playlistUri) {
        content = new PlaylistContent(playlistUri);
    }

    /** The URI to reload from: the host's resolution of this pathway's URI. */
    public Uri refreshedUri() {
        return host.resolveUri(uri);
    }
}
