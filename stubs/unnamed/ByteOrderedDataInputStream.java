package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for ExifInterface.ByteOrderedDataInputStream, package-private in androidx.exifinterface:
 * the members that the library copy SeekableByteOrderedDataInputStream uses (the wrapped stream,
 * the read position and skipFully).
 */
public class ByteOrderedDataInputStream {
    public final DataInputStream stream;
    public int position;

    public ByteOrderedDataInputStream(byte[] bytes) {
        this(new ByteArrayInputStream(bytes));
    }

    public ByteOrderedDataInputStream(InputStream in) {
        this.stream = new DataInputStream(in);
    }

    /** Skips exactly count bytes or throws EOFException; position moves by the bytes skipped. */
    public void skipFully(int count) throws IOException {
        int skipped = 0;
        while (skipped < count) {
            int step = (int) stream.skip(count - skipped);
            if (step <= 0) {
                if (stream.read() < 0) {
                    position += skipped;
                    throw new EOFException("Reached EOF while skipping " + count + " bytes.");
                }
                step = 1;
            }
            skipped += step;
        }
        position += skipped;
    }
}
