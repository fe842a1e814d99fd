package unnamed;

import java.io.IOException;

/** Stand-in for protobuf-lite's array CodedOutputStream: writes into a byte array of a fixed length. */
public final class ArrayCodedOutput extends CodedOutput {
    private final byte[] buffer;
    private final int limit;
    private int position;

    public ArrayCodedOutput(byte[] buffer, int length) {
        this.buffer = buffer;
        this.limit = length;
    }

    @Override
    public void writeUInt32NoTag(int value) throws IOException {
        while (true) {
            if (position >= limit) {
                // A plain IOException is thrown here, where protobuf throws its
                // OutOfSpaceException, an IOException subclass.
                throw new IOException("out of space: " + position + " of " + limit);
            }
            if ((value & ~0x7F) == 0) {
                buffer[position++] = (byte) value;
                return;
            }
            buffer[position++] = (byte) ((value & 0x7F) | 0x80);
            value >>>= 7;
        }
    }

    @Override
    public void checkNoSpaceLeft() {
        if (position != limit) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }
}
