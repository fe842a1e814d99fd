package unnamed;

import java.util.Map;
import java.util.Set;

/** Stand-in for Flogger's Tags (not served) as FieldSerializer kind 1 reads it: each tag name with its set of values, in the given map's order. */
public final class MultiValueMap {
    public final TagMap map;

    public MultiValueMap(Map<String, ? extends Set<?>> tags) {
        map = new TagMap(tags.entrySet().toArray());
    }

    /** The tags' entries (Map.Entry of a name and its value set) over one array. */
    public static final class TagMap {
        public final EntryRange entries;

        TagMap(Object[] entries) {
            this.entries = new EntryRange(new EntryArray(entries), 0, entries.length);
        }
    }
}
