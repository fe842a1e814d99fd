package unnamed;

/** Stand-in for media3's event dispatcher of a media source (its window index is count). */
public final class MapBuilder {
    public final int count;

    public MapBuilder(int count) {
        this.count = count;
    }
}
