package unnamed;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * The site permission decisions of one session host, keyed by permission key (1 location, 2
 * camera, 3 microphone, 4 notifications) and site origin: those remembered for the site while
 * the screen lives, those remembered always, and the callbacks of requests waiting on an open
 * prompt.
 */
public final class PermissionStore {
    public final Map sessionDecisions = new LinkedHashMap<>();
    public final Map savedDecisions = new LinkedHashMap<>();
    public final Map pendingRequests = new LinkedHashMap<>();

    /** The flags are those the delegate builds it with; every store keeps the same three maps. */
    public PermissionStore(int flags) {
    }

    /** The key of a site's permission: scheme, host and port of the origin; null for one without a host. */
    public static Pair keyFor(int key, String origin) {
        Uri uri = Uri.parse(origin);
        if (uri.getHost() == null || uri.getHost().isEmpty()) return null;
        String site = uri.getScheme() + "://" + uri.getHost() + (uri.getPort() != -1 ? ":" + uri.getPort() : "");
        return new Pair(key, site);
    }
}
