package unnamed;

/** Stand-in for Guava's AbstractByteHasher (package-private there): a hasher fed bytes that yields a hash. */
public abstract class ByteHasherBase {
    public abstract void putBytes(byte[] array);

    public abstract ByteHasherBase putBytesRange(int length, byte[] bytes);

    public abstract HashValue hash();
}
