/*
 * Adapts a MessageDigest to the hasher base. Bytes are fed straight into the digest, and hash()
 * finishes it once, returning a HashValue of the requested output length. After hash(), the done
 * flag makes every method throw IllegalStateException.
 */
package unnamed;

import java.security.MessageDigest;
import java.util.Arrays;

public final class MessageDigestHasher extends ByteHasherBase {
    public boolean done;
    public final MessageDigest digest;
    public final int outputLength;

    public MessageDigestHasher(MessageDigest messageDigest, int outputLength) {
        this.digest = messageDigest;
        this.outputLength = outputLength;
    }

    @Override // unnamed.ByteHasherBase
    public final void putBytes(byte[] array) {
        com.google.common.base.Preconditions.checkState(!this.done, "Cannot re-use a Hasher after calling hash() on it");
        this.digest.update(array, 0, array.length);
    }

    @Override // unnamed.ByteHasherBase
    public final ByteHasherBase putBytesRange(int length, byte[] bytes) {
        // Bounds are checked before state. length must lie within 0..bytes.length, so a length of
        // 5 on a 4-byte array throws IndexOutOfBoundsException; only the first length bytes are
        // hashed.
        com.google.common.base.Preconditions.checkPositionIndexes(0, length, bytes.length);
        com.google.common.base.Preconditions.checkState(!this.done, "Cannot re-use a Hasher after calling hash() on it");
        this.digest.update(bytes, 0, length);
        return this;
    }

    @Override // unnamed.ByteHasherBase
    public final HashValue hash() {
        com.google.common.base.Preconditions.checkState(!this.done, "Cannot re-use a Hasher after calling hash() on it");
        // Set before the digest is read, so even a failing finish leaves the hasher unusable.
        this.done = true;
        MessageDigest messageDigest = this.digest;
        int digestLength = messageDigest.getDigestLength();
        int length = this.outputLength;
        // When the lengths match, no copy is made; requesting 32 bytes from a 32-byte digest
        // returns the digest bytes as they are.
        if (length == digestLength) {
            byte[] digestBytes = messageDigest.digest();
            return new HashValue(digestBytes);
        }
        // Truncates (or zero-pads) the digest to the requested length.
        byte[] digestBytes = Arrays.copyOf(messageDigest.digest(), length);
        return new HashValue(digestBytes);
    }
}
