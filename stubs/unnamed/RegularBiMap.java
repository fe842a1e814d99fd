package unnamed;

import java.util.HashMap;

/** Stand-in for Guava's RegularImmutableBiMap: a bimap holding its inverse, which caches the value set. */
public class RegularBiMap extends IndexedMapView {
    public RegularBiMap inverse;
    public ValueSetView cachedValues;

    public RegularBiMap(HashMap forward, HashMap backward, RegularBiMap inverse) {
        super(forward);
        this.inverse = inverse != null ? inverse : new RegularBiMap(backward, forward, this);
    }

    /** This map's keys as a set: called on the inverse, the values of the map it inverts. */
    public ValueSetView createValueSet() {
        return new ValueSetView(lookup.keySet());
    }
}
