package unnamed;

import java.util.Arrays;

/** Stand-in for kotlinx-serialization's LongArrayBuilder (internal there): a long[] that grows, doubling. */
public final class LongArrayBuilder extends ArrayBuilderBase {
    public long[] buffer = new long[0];

    @Override
    public void ensureCapacity(int requiredCapacity) {
        if (buffer.length < requiredCapacity) {
            buffer = Arrays.copyOf(buffer, Math.max(requiredCapacity, buffer.length * 2));
        }
    }
}
