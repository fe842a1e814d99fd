package unnamed;

import java.util.Map;

/** Stand-in for the entry view that EntryMapper makes for an entry of its source map: key and value read through, setValue writes through. */
public final class MappedEntry implements Map.Entry {
    public final Map.Entry entry;
    public final SourceMap source;

    public MappedEntry(Map.Entry entry, SourceMap source) {
        this.entry = entry;
        this.source = source;
    }

    @Override
    public Object getKey() {
        return entry.getKey();
    }

    @Override
    public Object getValue() {
        return entry.getValue();
    }

    @Override
    public Object setValue(Object value) {
        return entry.setValue(value);
    }
}
