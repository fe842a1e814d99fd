/*
 * Base type for decoded values: parse copies the given bytes, reads a single value from them
 * through a ValueInputStream, and returns the concrete subclass that DialogUtils.readValue
 * produces. Callers then use cast to narrow the result to the subclass they expect, which fails
 * with a descriptive TypeMismatchException.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;

public abstract class EncodedValue
        implements Comparable {
    /**
     * Reads exactly one value through DialogUtils.readValue and closes the stream in the finally
     * block whether or not reading succeeds. An IOException thrown while closing is swallowed, so
     * only a MalformedValueException from reading reaches the caller.
     */
    public static EncodedValue parse(byte... bytes) throws MalformedValueException {
        // The input is copied before it is wrapped, so the caller changing its array later cannot
        // affect the bytes being read.
        byte[] copy = Arrays.copyOf(bytes, bytes.length);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(copy);
        ValueInputStream valueInputStream = new ValueInputStream(byteArrayInputStream);
        try {
            return DialogUtils.readValue(valueInputStream);
        } finally {
            try {
                valueInputStream.close();
            } catch (IOException iOException) {}
        }
    }

    /**
     * Returns 0 unless a subclass overrides it; the method isn't final.
     */
    public int getTag() {
        return 0;
    }

    public abstract int getType();

    /**
     * Returns this value unchanged when it is an instance of the requested class; otherwise the
     * exception message names both the expected and the actual class.
     */
    public final EncodedValue cast(Class clazz) throws TypeMismatchException {
        if (clazz.isInstance(this)) {
            return (EncodedValue) clazz.cast(this);
        }
        String expectedName = clazz.getName();
        String actualName = this.getClass().getName();
        // 27 is the combined length of the two literals "Expected a " (11) and " value, but got "
        // (16), so the builder is sized to the exact message length.
        int capacity = expectedName.length() + 27 + actualName.length();
        String message = TextConcat.build(new StringBuilder(capacity), "Expected a ", expectedName, " value, but got ", actualName);
        throw new TypeMismatchException(message);
    }
}
