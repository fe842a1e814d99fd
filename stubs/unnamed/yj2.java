package unnamed;

/**
 * Stand-in for a media3 ExoPlayer internal that the first commit's copies name obfuscated (the served
 * media3 keeps it package-private or has no such class): only the members DispatchRunnable's library tags use.
 * LayoutParamsBuilder names guava's RegularImmutableList so: a list over an array, p the empty one.
 */
public final class yj2 extends u61 {
    public static final yj2 p = (yj2) u61.m;

    private final Object[] values;

    public yj2() {
        this(new Object[0]);
    }

    public yj2(Object[] values) {
        this.values = values;
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
