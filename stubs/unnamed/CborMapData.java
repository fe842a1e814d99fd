package unnamed;

/** Stand-in for the CBOR map encoder object of a copied serializer (not served): the ordering of its entries touches it. */
public final class CborMapData {
    public static final CborMapData INSTANCE = new CborMapData();

    private CborMapData() {
    }
}
