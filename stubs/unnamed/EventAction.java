package unnamed;

/** Stand-in for media3's listener event (a Consumer of the listener) as the copies name it. */
public interface EventAction {
    void accept(Object listener);
}
