/*
 * Growable short array that tracks a used count; build returns a copy trimmed to that count.
 */
package unnamed;

import java.util.Arrays;

public final class ShortBuffer extends PrimitiveBuffer {
    public short[] values;
    public int size;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.values, this.size);
    }

    @Override
    public final void ensureCapacity(int i) {
        short[] sArr = this.values;
        if (sArr.length < i) {
            // Grows to the larger of double the length or the request: at length 4, a request for
            // 5 gives 8, while a request for 20 gives 20.
            i = Math.max(sArr.length * 2, i);
            sArr = this.values;
            this.values = Arrays.copyOf(sArr, i);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
