package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for a Play services background executor type (obfuscated there). */
public interface TaskExecutor extends Executor {
}
