package unnamed;

/** Stand-in for a Google library's current-thread trace controller (internal there): the one current controller, which EmptyThreadHolder closes; closed stays true after. */
public final class ThreadController implements AutoCloseable {
    public static final ThreadController current = new ThreadController();

    public volatile boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
