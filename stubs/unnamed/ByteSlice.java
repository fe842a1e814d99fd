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

    public ByteSlice(byte[] data, int limit) {
        this(data);
        this.limit = limit;
    }

    /** A string up to the next zero byte (or the limit), the zero byte skipped; null with nothing left. */
    public String readString() {
        if (bytesLeft() == 0) {
            return null;
        }
        int end = position;
        while (end < limit && data[end] != 0) {
            end++;
        }
        String text = new String(data, position, end - position, java.nio.charset.StandardCharsets.UTF_8);
        position = end < limit ? end + 1 : end;
        return text;
    }

    /** A big-endian signed 64-bit value. */
    public long readLong() {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value = (value << 8) | (data[position++] & 0xFF);
        }
        return value;
    }
}
