package unnamed;

import android.net.Uri;

/** Stand-in for media3's content steering manifest (not served): its TTL and reload URI. */
public final class SteeringManifest {
    public long ttlMs = -9223372036854775807L;
    public Uri reloadUri;
}
