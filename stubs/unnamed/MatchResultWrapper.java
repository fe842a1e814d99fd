package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for two R8-merged library holders: the source list an adapter factory holds (ComponentDelegate
 * variant 18: items, with room for capacity of them) and a point transform (kind 26: a matrix over a scratch point).
 */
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

    private float[] point;
    private android.graphics.Matrix matrix;

    public MatchResultWrapper(int kind, float[] point, android.graphics.Matrix matrix) {
        this.kind = kind;
        this.point = point;
        this.matrix = matrix;
    }

    /** The packed offset mapped through the matrix. */
    public long map(long packed) {
        point[0] = MatrixUtils.x(packed);
        point[1] = MatrixUtils.y(packed);
        matrix.mapPoints(point);
        return MatrixUtils.packOffset(point[0], point[1]);
    }
    /** The next part of a DescriptionBuilder's chain, and the value it describes. */
    public Object next;
    public Object value;
    /** As media3's FormatHolder (a renderer's): the format a stream read last. */
    public Object format;

    public MatchResultWrapper() {
    }

    public void clear() {
        format = null;
    }
}
