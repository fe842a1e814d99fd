/*
 * Runs one WorkManager maintenance step synchronously when invoked and returns Unit. Both paths
 * read the database, configuration and schedulers from the same WorkManagerImpl and call
 * Schedulers.schedule last, so scheduling runs on the state the step leaves behind.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

/**
 * kind picks the operation. Kind 0 runs the "extension-auto-update" transaction. Every other kind
 * cancels jobs. Both finish with Schedulers.schedule.
 */
public final class WorkDatabaseCleanupTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.work.impl.WorkManagerImpl manager;


    public WorkDatabaseCleanupTask(androidx.work.impl.WorkManagerImpl manager, int kind)
    {
        this.kind = kind;
        this.manager = manager; }

    @Override
    public final Object invoke() {
        kotlin.Unit unit;
        int i = kind;
        unit = kotlin.Unit.INSTANCE;
        androidx.work.impl.WorkManagerImpl workManagerImpl = manager;
        switch (i) {
            case 0: {
                WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
                // getClass() throws NullPointerException when the manager returns no database,
                // before the transaction starts.
                workDatabase.getClass();
                // runInTransaction commits or rolls back the TransactionTask's database changes as
                // one unit, and scheduling waits until it returns.
                workDatabase.runInTransaction(
                    new TransactionTask(1,
                    workDatabase,
                    "extension-auto-update",
                    workManagerImpl));

                androidx.work.impl.Schedulers.schedule(
                    workManagerImpl.getConfiguration(),
                    workDatabase,
                    workManagerImpl.getSchedulers());

                return unit; }

            default:
            {
                WorkDatabase db = workManagerImpl.getWorkDatabase();
                Context context = workManagerImpl.getApplicationContext();
                String tag = JobSchedulerUtils.TAG;
                // On API 34 and above, jobs in all namespaces are cancelled first.
                if (Build.VERSION.SDK_INT >= 34)
                {
                    ((JobScheduler) context.getSystemService("jobscheduler"))
                            .cancelInAllNamespaces();
                }
                // Pending jobs are read after the namespace-wide cancel, and each job is then
                // cancelled by its id; a null or empty list skips the loop.
                Object systemService2 = context.getSystemService("jobscheduler");
                JobScheduler jobScheduler = (JobScheduler) systemService2;
                ArrayList<JobInfo> pendingJobs = JobSchedulerUtils.getPendingJobs(context, jobScheduler);
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    int size = pendingJobs.size();
                    int index = 0;
                    while (index < size) {
                        JobInfo jobInfo = pendingJobs.get(index);
                        index++;
                        JobSchedulerUtils.cancelJob(jobScheduler, jobInfo.getId());
                    }
                }
                // Scheduled state is reset before Schedulers.schedule, so scheduling runs against
                // the reset state.
                db.workSpecDao().resetScheduledState();
                androidx.work.impl.Schedulers.schedule(workManagerImpl.getConfiguration(), db,
                        workManagerImpl.getSchedulers());

                return unit;
            }
        } } }
