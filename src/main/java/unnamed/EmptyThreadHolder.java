/*
 * Provides a process-wide singleton whose static initializer builds a shared ThreadInfo
 * placeholder with -1 ids, backed by a thread source that wraps the singleton. close forwards to
 * ThreadController.current.
 */
package unnamed;

public final class EmptyThreadHolder implements AutoCloseable
{
    public static final EmptyThreadHolder INSTANCE = new EmptyThreadHolder();
    public static ThreadSource threadFactory;
    public static final ThreadInfo EMPTY_THREAD;

    public volatile boolean closed;
    public final Object lock;

    static
    {
        // INSTANCE is declared above this block, so it is already set when the block wraps it.
        EmptyThreadSource source = new EmptyThreadSource(INSTANCE);
        threadFactory = source;
        EMPTY_THREAD = new ThreadInfo(-1L, -1L, "Empty Thread", source);
        InstanceCounter.count.incrementAndGet();
    }

    public EmptyThreadHolder()
    {
        ThreadController controller = ThreadController.current;
        this.lock = new Object();
    }

    @Override
    public void close()
    {
        ThreadController.current.close();
    }
}
