package unnamed;

/** Stand-in for Play services' parcel helper (obfuscated there): the class loader it reads parcels with. */
public final class ParcelCodec {
    public static final ClassLoader classLoader = ParcelCodec.class.getClassLoader();

    private ParcelCodec() {
    }
}
