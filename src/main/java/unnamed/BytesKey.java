/*
 * ID3 frame that carries raw bytes. Two frames are equal when they have the same class, the same
 * id and the same byte content.
 */
package unnamed;

import java.util.Arrays;

public final class BytesKey extends androidx.media3.extractor.metadata.id3.Id3Frame {

  public final byte[] bytes;

  public BytesKey(String id, byte[] bytes) {
    super(id);
    this.bytes = bytes;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    BytesKey other = (BytesKey) obj;
    // Arrays.equals compares contents, not array identity.
    return id.equals(other.id) && Arrays.equals(bytes, other.bytes);
  }

  @Override
  public int hashCode() {
    // Hashes the id and the byte contents, matching equals. Equal content therefore always gives
    // equal hashes.
    int result = 527;
    result = (result + id.hashCode()) * 31;
    return result + Arrays.hashCode(bytes);
  }
}
