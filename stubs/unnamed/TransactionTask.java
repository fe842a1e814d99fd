package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.WorkInfo;
import androidx.work.impl.Scheduler;

/**
 * Stand-in for the transaction body of WorkManager's cancel-by-name (internal in the served
 * work-runtime 2.10.0): kind 1 cancels each unfinished work of the unique name. The library copy
 * WorkDatabaseCleanupTask kind 0 runs it inside the work database's transaction.
 */
public final class TransactionTask implements Runnable {
    private final int kind;
    private final WorkDatabase database;
    private final String name;
    private final WorkManagerImpl manager;

    public TransactionTask(int kind, WorkDatabase database, String name, WorkManagerImpl manager) {
        this.kind = kind;
        this.database = database;
        this.name = name;
        this.manager = manager;
    }

    @Override
    public void run() {
        for (String id : database.workSpecDao().getUnfinishedWorkWithName(name)) {
            // Marks the work cancelled, stops it if it runs, and takes it off each scheduler.
            database.workSpecDao().setCancelledState(id);
            manager.getProcessor().stopAndCancelWork(id, WorkInfo.STOP_REASON_CANCELLED_BY_APP);
            for (Scheduler scheduler : manager.getSchedulers()) scheduler.cancel(id);
        }
    }
}
