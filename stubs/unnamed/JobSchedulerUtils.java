package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.ArrayList;

/**
 * Stand-in for WorkManager's system job helpers (package-private in the served work-runtime
 * 2.10.0): the pending jobs of this app's SystemJobService, and cancelling one by id. The library
 * copy WorkDatabaseCleanupTask's reschedule kind calls them.
 */
public final class JobSchedulerUtils {
    public static final String TAG = "SystemJobScheduler";

    public static ArrayList<JobInfo> getPendingJobs(Context context, JobScheduler jobScheduler) {
        ArrayList<JobInfo> jobs = new ArrayList<>();
        ComponentName service = new ComponentName(context, SystemJobService.class);
        for (JobInfo job : jobScheduler.getAllPendingJobs()) {
            if (service.equals(job.getService())) jobs.add(job);
        }
        return jobs;
    }

    public static void cancelJob(JobScheduler jobScheduler, int id) {
        jobScheduler.cancel(id);
    }
}
