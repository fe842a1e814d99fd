package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;

import java.util.List;

/** Stand-in for WorkManager's cancel-and-reschedule runnable state (private in the served library). */
public final class CleanupTask {
    public final WorkDatabase database;
    public final Configuration configuration;
    public final List<Scheduler> schedulers;

    public CleanupTask(WorkDatabase database, Configuration configuration, List<Scheduler> schedulers) {
        this.database = database;
        this.configuration = configuration;
        this.schedulers = schedulers;
    }
}
