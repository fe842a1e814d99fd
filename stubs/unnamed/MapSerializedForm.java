package unnamed;

import java.util.HashMap;

/** Stand-in for Guava's ImmutableBiMap.SerializedForm: the entries, rebuilt into a bimap when read. */
public final class MapSerializedForm implements java.io.Serializable {
    private final HashMap entries;

    public MapSerializedForm(ImmutableMapView map) {
        this.entries = new HashMap(map);
    }

    private Object readResolve() {
        return ImmutableMapView.fromMap(entries);
    }
}
