/*
 * Provides EMPTY_FLOATS, a shared zero-length float array, assigned at the end of a static
 * initializer that first lays out a hash-map metadata table.
 */
package unnamed;

import java.util.Arrays;

public abstract class EmptyFloats {
    public static final float[] EMPTY_FLOATS;

    static {
        // Builds the metadata table of an empty hash map and marks its sentinel slot.
        long[] metadata = androidx.collection.ScatterMapKt.EmptyGroup;
        int initialCapacity = androidx.collection.ScatterMapKt.unloadedCapacity(0);
        int capacity = 0;
        if (initialCapacity > 0) {
            capacity = Math.max(7, androidx.collection.ScatterMapKt.normalizeCapacity(initialCapacity));
        }
        if (capacity != 0) {
            // Rounds capacity + 15 down to a multiple of 8 and divides by 8 to get the word count;
            // e.g. capacity 7 gives 22 & -8 = 16, so 2 words.
            int i = ((capacity + 15) & -8) >> 3;
            long[] newMetadata = new long[i];
            Arrays.fill(newMetadata, 0, i, -9187201950435737472L);
            metadata = newMetadata;
        }
        int i2 = capacity >> 3;
        // The word index is capacity / 8 and the shift is (capacity % 8) * 8; for capacity 7 the
        // top byte of word 0 becomes 0xFF.
        int i3 = (capacity & 7) << 3;
        long j = metadata[i2];
        long j2 = 255L << i3;
        metadata[i2] = ((~j2) & j) | j2;
        float[] values = new float[capacity];
        EMPTY_FLOATS = new float[0];
    }
}
