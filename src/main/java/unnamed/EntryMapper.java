/*
 * Guava Function that turns each map entry into a MappedEntry bound to the source map given at
 * construction.
 */
package unnamed;

import java.util.Map;

public final class EntryMapper implements com.google.common.base.Function {
    public final SourceMap source;

    public EntryMapper(SourceMap sourceMap) {
        this.source = sourceMap;
    }

    @Override
    public final Object apply(Object input) {
        Map.Entry entry = (Map.Entry)input;
        // Calling getClass acts as a null check, failing fast with a NullPointerException on a
        // null entry.
        entry.getClass();
        return new MappedEntry(entry, source);
    }
}
