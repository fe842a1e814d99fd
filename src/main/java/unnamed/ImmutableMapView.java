/*
 * Forms the base of an immutable bidirectional map whose value views are cached on its inverse,
 * and which serializes only through a replacement form.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

public abstract class ImmutableMapView extends ImmutableMapBase {

    private static final long serialVersionUID = 912559L;

    /**
     * Copies a HashMap's entries into a builder sized to the entry count; 4 is used only when
     * entrySet returns null.
     */
    public static ImmutableMapView fromMap(HashMap map) {

        Set entrySet = map.entrySet();
        int size = entrySet != null ? entrySet.size() : 4;
        BimapBuilder bimapBuilder = new BimapBuilder(size, 2);
        bimapBuilder.putAllFromSet(entrySet);
        return bimapBuilder.build();
    }

    @Override
    public final ImmutableSetView valueSet() {

        // The value view is created lazily and cached on the inverse map.
        RegularBiMap inverse = ((RegularBiMap) this).inverse;
        ValueSetView values = inverse.cachedValues;
        if (values == null) {

            // The cast requires every instance to be a RegularBiMap; any other subclass fails here
            // with ClassCastException.
            values = inverse.createValueSet();
            inverse.cachedValues = values;
        }
        return values;
    }

    @Override
    public final Collection values() {

        RegularBiMap inverse = ((RegularBiMap) this).inverse;
        ValueSetView values = inverse.cachedValues;
        if (values == null) {

            values = inverse.createValueSet();
            inverse.cachedValues = values;
        }
        return values;
    }

    @Override
    public final ImmutableSetView createValues() {
        // Both value accessors build through the inverse map, so this hook must never be reached.
        throw new AssertionError("should never be called");
    }

    @Override
    public Object writeReplace() {
        // Serialization writes a MapSerializedForm in place of this object.
        return new MapSerializedForm(this);
    }

    private void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        // Reading this class directly from a stream is refused; only the serialized form can be
        // read back.
        throw new InvalidObjectException("Use SerializedForm");
    }
}
