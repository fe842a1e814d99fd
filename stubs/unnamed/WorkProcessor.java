package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for WorkManager's Processor (its lock and running map are private there): running work by id. */
public final class WorkProcessor {
    public final Object lock = new Object();
    public final Map<String, TraceKey> running = new HashMap<>();

    public TraceKey getRunningWork(String workId) {
        return running.get(workId);
    }
}
