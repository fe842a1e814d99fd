package unnamed;

import android.net.Uri;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;

/**
 * Stand-in for a set of HLS content-steering pathways as PlaylistTracker reads it (media3-exoplayer-hls is not
 * in the build): each pathway id's URI, in the order added, and the id now in use.
 */
public final class PathwaySet {
    public final LinkedHashMap uris = new LinkedHashMap();
    public String currentId;

    public PathwaySet(String currentId) {
        this.currentId = currentId;
    }

    public Ids idSet() {
        return new Ids(uris.keySet());
    }

    public Uri currentUri() {
        return (Uri) uris.get(currentId);
    }

    /** The pathway ids, iterated in the order they were added. */
    public static final class Ids {
        private final Set ids;

        Ids(Set ids) {
            this.ids = ids;
        }

        public Iterator orderedIterator() {
            return ids.iterator();
        }
    }
}
