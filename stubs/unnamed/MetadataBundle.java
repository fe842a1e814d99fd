package unnamed;

import java.util.List;

/** Stand-in for media3's Metadata (its entries array is private there): the entries and the presentation time they belong to. */
public final class MetadataBundle {
    public final long presentationTimeUs;
    public final MetadataEntry[] entries;

    public MetadataBundle(long presentationTimeUs, MetadataEntry[] entries) {
        this.presentationTimeUs = presentationTimeUs;
        this.entries = entries;
    }

    public MetadataBundle(MetadataEntry[] entries) {
        this(androidx.media3.common.C.TIME_UNSET, entries);
    }

    public MetadataBundle(List<? extends MetadataEntry> entries) {
        this(entries.toArray(new MetadataEntry[0]));
    }
}
