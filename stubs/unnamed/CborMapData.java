package unnamed;

/** Stand-in for the CBOR map encoder object of a copied serializer (not served): the ordering of its entries touches it. */
public final class CborMapData {
    public static final CborMapData INSTANCE = new CborMapData();

    private CborMapData() {
    }

    /** CBOR map entries (FIDO's CBOR values), in the order of their keys. */
    public final java.util.TreeMap<EncodedValue, EncodedValue> backingMap = new java.util.TreeMap<>();

    public CborMapData(java.util.Map<EncodedValue, EncodedValue> entries) {
        backingMap.putAll(entries);
    }

    public FrozenSet entrySet() {
        return FrozenSet.construct(backingMap.entrySet().toArray(), backingMap.size());
    }

    public boolean isEmpty() {
        return backingMap.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CborMapData && backingMap.equals(((CborMapData) other).backingMap);
    }

    @Override
    public int hashCode() {
        return backingMap.hashCode();
    }
}
