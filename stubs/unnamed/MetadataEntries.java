package unnamed;

import java.util.List;

/** Stand-in for media3's metadata of the copied metadata renderer (not served under this shape): its entries. */
public final class MetadataEntries {
    public final List<Object> entries;

    public MetadataEntries(List<Object> entries) {
        this.entries = entries;
    }
}
