package unnamed;

/** Stand-in for Play services' parcel helper (not served). */
public final class FrameParcels {
    public static ClassLoader classLoader = FrameParcels.class.getClassLoader();
}
