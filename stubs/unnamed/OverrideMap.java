package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;

/** Stand-in for guava's ImmutableMap of track overrides as media3 keeps them (by group). */
public final class OverrideMap extends LinkedHashMap<TrackGroup, TrackOverride> {
    public Values valueCollection() {
        return new Values(values());
    }

    public static final class Values {
        private final Collection<TrackOverride> values;

        Values(Collection<TrackOverride> values) {
            this.values = values;
        }

        public Iterator<TrackOverride> iterate() {
            return values.iterator();
        }
    }
}
