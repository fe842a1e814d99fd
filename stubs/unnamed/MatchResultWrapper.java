package unnamed;

import java.util.ArrayList;

/** Stand-in for the source list a library's adapter factory holds (ComponentDelegate variant 18): items, with room for capacity of them. */
public final class MatchResultWrapper {
    public ArrayList<Object> items;

    public MatchResultWrapper(int capacity) {
        this.items = new ArrayList<>(capacity);
    }
    public int kind;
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
