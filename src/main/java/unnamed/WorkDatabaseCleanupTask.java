package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

/**
 * kind picks the operation. Kind 0 runs the "extension-auto-update" transaction. Every other kind
 * cancels notifications and jobs. Both finish with so2.b.
 */
public final class WorkDatabaseCleanupTask implements Disposable {
    public final int kind;
    public final wn3 manager;


    public WorkDatabaseCleanupTask(wn3 manager, int kind)
    {
        this.kind = kind;
        this.manager = manager; }

    @Override
    public final Object execute() {
        nd3 unit;
        int i = kind;
        unit = nd3.a;
        wn3 workManagerImpl = manager;
        switch (i) {
            case 0: {
                WorkDatabase workDatabase = workManagerImpl.c;
                workDatabase.getClass();
                workDatabase.runInTransaction(
                    new TransactionTask(1,
                    workDatabase,
                    "extension-auto-update",
                    workManagerImpl));

                so2.b(
                    workManagerImpl.b,
                    workDatabase,
                    workManagerImpl.e);

                return unit; }

            default:
            {
                WorkDatabase db = workManagerImpl.c;
                Context context = workManagerImpl.a;
                String tag = JobSchedulerUtils.TAG;
                // On API 34 and above, all notifications are cancelled first.
                if (Build.VERSION.SDK_INT >= 34)
                {
                    NotificationManagerHelper.getNotificationManager(context)
                            .cancelAll();
                }
                Object systemService2 = context.getSystemService("jobscheduler");
                JobScheduler jobScheduler = (JobScheduler) systemService2;
                ArrayList<JobInfo> pendingJobs = JobSchedulerUtils.getPendingJobs(context, jobScheduler);
                // Each pending job is cancelled by its id. A null or empty list skips this step.
                if (pendingJobs != null && !pendingJobs.isEmpty()) {
                    int size = pendingJobs.size();
                    int index = 0;
                    while (index < size) {
                        JobInfo jobInfo = pendingJobs.get(index);
                        index++;
                        JobSchedulerUtils.cancelJob(jobScheduler, jobInfo.getId());
                    }
                }
                ((Number) Preconditions.runBlocking(
                        db.g().a,
                        false,
                        true,
                        new CountProvider(6))).intValue();
                // Runs only after the blocking database call has returned.
                so2.b(workManagerImpl.b, db,
                        workManagerImpl.e);

                return unit;
            }
        } } }
