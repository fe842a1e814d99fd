/*
 * Merge function for byte arrays: ignores its first argument and keeps the second only when its
 * contents equal the stored array, otherwise returns the stored array.
 */
package unnamed;

import java.util.Arrays;
import java.util.function.BiFunction;

public final class ByteArrayMerger implements BiFunction {
    public final byte[] expected;

    public ByteArrayMerger(byte[] bArr) {
        this.expected = bArr;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        byte[] bArr2 = (byte[]) obj2;
        return Arrays.equals(bArr2, this.expected) ? bArr2 : this.expected;
    }
}
