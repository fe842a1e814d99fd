package unnamed;

/** Stand-in for the marker that kotlinx-serialization's JSON path puts on its stack where debug info is off; the path prints it as "[<debug info disabled>]". */
public final class PathMarkers {
    public static final Object DEBUG_INFO_DISABLED = new Object();

    private PathMarkers() {
    }
}
