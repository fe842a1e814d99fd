package unnamed;

/** Stand-in for media3 ListenerSet.Event under the merged classes' name: an event run on one listener. */
public interface TrackCallback {
    void invoke(Object listener);
}
