package unnamed;

/** Stand-in for a Play services client's parcel helper (obfuscated there): the class loader its parcels are read with. */
public final class ParcelUtils {
    public static final ClassLoader CLASS_LOADER = ParcelUtils.class.getClassLoader();

    private ParcelUtils() {
    }
}
