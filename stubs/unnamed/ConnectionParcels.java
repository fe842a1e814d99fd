package unnamed;

/** Stand-in for Play services' parcel helper (not served). */
public final class ConnectionParcels {
    public static int marker;
}
