package unnamed;

/**
 * Stand-in for media3 extractor's Ogg internals (package-private in the served library) that
 * SamplePool's packet-reader form uses.
 */
public final class ParsableBytes {
    public byte[] data;
    public int limit;
    public int position;

    public ParsableBytes(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
    }

    public void reset(int limit) {
        this.limit = limit;
        this.position = 0;
    }

    public void ensureCapacity(int size) {
        if (size > data.length) {
            data = java.util.Arrays.copyOf(data, size);
        }
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
