/*
 * Builds a byte array that grows on demand. size counts the valid bytes, and toByteArray returns a
 * copy trimmed to that count.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableByteBuffer extends ArrayBuilder {
    public byte[] buffer;
    public int size;

    @Override // unnamed.ArrayBuilder
    public final Object toByteArray() {
        byte[] current = this.buffer;
        int i = this.size;
        byte[] copyOf = Arrays.copyOf(current, i);
        return copyOf;
    }

    @Override // unnamed.ArrayBuilder
    public final void ensureCapacity(int i) {
        byte[] current = this.buffer;
        if (current.length < i) {
            // Growth at least doubles the array. From length 8, a request for 10 allocates 16,
            // while a request for 20 allocates 20. An empty array doubles to 0, so the requested
            // size is used.
            int length = current.length * 2;
            if (i < length) {
                i = length;
            }
            this.buffer = Arrays.copyOf(current, i);
        }
    }

    @Override // unnamed.ArrayBuilder
    public final int getSize() {
        return this.size;
    }
}
