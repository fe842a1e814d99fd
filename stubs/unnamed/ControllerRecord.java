package unnamed;

/** Stand-in for media3-session's record of a connected controller: the future of its connection. */
public class ControllerRecord {
    public final Object future;

    public ControllerRecord(Object future) {
        this.future = future;
    }
}
