package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Stand-in for the Phenotype logger (Flogger there): logs a message at a level on the given executor. */
public final class FlagLogger {
    private static final Logger LOGGER = Logger.getLogger("Phenotype");

    private FlagLogger() {
    }

    public static void logConfig(Level level, Executor executor, Throwable cause, String message) {
        executor.execute(() -> LOGGER.log(level, message, cause));
    }
}
