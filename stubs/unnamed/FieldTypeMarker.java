package unnamed;

/** Stand-in for the marker object that a generated protobuf-lite message puts among its message-info objects (its schema strings are blanked, GAPS point 9). */
public final class FieldTypeMarker {
    public static final FieldTypeMarker INSTANCE = new FieldTypeMarker();

    private FieldTypeMarker() {
    }
}
