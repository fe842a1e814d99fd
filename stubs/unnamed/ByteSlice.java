package unnamed;

/** Stand-in for media3's parsable byte array as a caption payload (a copy's internal): bytes and a read position. */
public final class ByteSlice {
    public final byte[] data;
    public int position;

    public ByteSlice(byte[] data) {
        this.data = data;
    }
}
