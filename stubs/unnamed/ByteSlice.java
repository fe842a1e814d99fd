package unnamed;

/** Stand-in for media3's parsable byte array as a caption payload (a copy's internal): bytes and a read position. */
public final class ByteSlice {
    public final byte[] data;
    public int position;

    public ByteSlice(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /** The end of the readable bytes. */
    public int limit;

    public ByteSlice() {
        this(new byte[0]);
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void skipBytes(int count) {
        if (count > bytesLeft()) {
            throw new IllegalArgumentException("skip past the limit");
        }
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }
}
