package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for Guava's ListeningExecutorService (not served). */
public interface ListeningExecutor extends Executor {
}
