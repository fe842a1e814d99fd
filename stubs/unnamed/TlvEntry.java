package unnamed;

import java.nio.ByteBuffer;

/** Stand-in for a library's tag-length-value entry: the tag and a buffer over the value bytes. */
public final class TlvEntry {
    public final int tag;
    public final ByteBuffer value;

    public TlvEntry(int tag, ByteBuffer value) {
        this.tag = tag;
        this.value = value;
    }
}
