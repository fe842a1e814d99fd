/*
 * Adds seeking to an absolute offset on top of ByteOrderedDataInputStream. It marks the stream's
 * start at construction with an unlimited read limit, so a backward seek can reset there and skip
 * forward. A stream without mark support makes the constructor throw IllegalArgumentException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableByteOrderedDataInputStream extends ByteOrderedDataInputStream {
    public SeekableByteOrderedDataInputStream(byte[] buffer) {
        super(buffer);
        this.stream.mark(Integer.MAX_VALUE);
    }

    public SeekableByteOrderedDataInputStream(InputStream stream) {
        super(stream);
        if (stream.markSupported()) {
            this.stream.mark(Integer.MAX_VALUE);
        } else {
            kotlin.jvm.internal.Intrinsics.throwIllegalArgument("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
            throw null;
        }
    }

    /**
     * Offsets count from the stream start: at position 10, seek(4) resets to 0 and skips 4; at
     * position 3, seek(8) skips 5; seeking to the current position skips 0.
     */
    public final void seek(long offset) throws IOException {
        long remaining = offset;
        int currentPos = this.position;
        // Seeking backwards rewinds to the start; otherwise skip relative to the current position.
        if (currentPos > remaining) {
            this.position = 0;
            this.stream.reset();
        } else {
            remaining -= currentPos;
        }
        skipFully((int) remaining);
    }
}
