package unnamed;

/**
 * Stand-in for androidx.media's MediaSessionManager implementation (not served): its context and
 * content resolver, and the permission check.
 */
public final class MatchResultWrapper {
    public final int kind;
    public Object context;
    public Object resolver;

    public MatchResultWrapper(int kind, boolean unused) {
        this.kind = kind;
    }

    /** Whether the client's process holds the permission. */
    public boolean hasPermission(MediaClient client, String permission) {
        return ((android.content.Context) context).checkPermission(permission, client.pid, client.uid) == android.content.pm.PackageManager.PERMISSION_GRANTED;
    }
}
