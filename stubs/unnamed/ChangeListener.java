package unnamed;

/** Stand-in for media3's MediaSource caller callback, as the merged classes name it: a source changed (and, as TabListener, a client's connection state). */
public interface ChangeListener extends TabListener {
    void dispatchChange(ChangeEvent event);
}
