package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;

/**
 * Stand-in for the newer WorkManager's work spec row (the served 2.10 WorkSpec lacks the last
 * column, backoff_on_system_interruptions): the served WorkSpec of the other columns, and that flag.
 */
public final class Argument {
    public final WorkSpec spec;
    public final Boolean backoffOnSystemInterruptions;

    public Argument(String id, WorkInfo.State state, String workerClassName, String inputMergerClassName, Data input,
                    Data output, long initialDelay, long intervalDuration, long flexDuration, Constraints constraints,
                    int runAttemptCount, BackoffPolicy backoffPolicy, long backoffDelayDuration, long lastEnqueueTime,
                    long minimumRetentionDuration, long scheduleRequestedAt, boolean expedited,
                    OutOfQuotaPolicy outOfQuotaPolicy, int periodCount, int generation, long nextScheduleTimeOverride,
                    int nextScheduleTimeOverrideGeneration, int stopReason, String traceTag,
                    Boolean backoffOnSystemInterruptions) {
        this.spec = new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay,
                intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration,
                lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, expedited, outOfQuotaPolicy,
                periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason,
                traceTag);
        this.backoffOnSystemInterruptions = backoffOnSystemInterruptions;
    }
}
