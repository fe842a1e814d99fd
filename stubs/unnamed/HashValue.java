package unnamed;

import java.util.Arrays;

/** Stand-in for Guava's bytes-backed HashCode (package-private BytesHashCode there): the hash bytes, compared by value, shown in hex. */
public final class HashValue {
    public final byte[] bytes;

    public HashValue(byte[] bytes) {
        this.bytes = bytes;
    }

    public com.google.common.hash.HashCode toHashCode() {
        return com.google.common.hash.HashCode.fromBytes(bytes);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HashValue && Arrays.equals(bytes, ((HashValue) o).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        return toHashCode().toString();
    }
}
