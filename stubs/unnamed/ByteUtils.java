package unnamed;

/** Stand-in for guava's Ints.fromBytes as the copies name it: four bytes, big-endian, as an int. */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static int fromBytes(byte b1, byte b2, byte b3, byte b4) {
        return b1 << 24 | (b2 & 0xFF) << 16 | (b3 & 0xFF) << 8 | (b4 & 0xFF);
    }
}
