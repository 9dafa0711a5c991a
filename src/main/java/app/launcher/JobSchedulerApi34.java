package app.launcher;

import android.app.job.JobScheduler;

/**
 * Android 14 (API 34) entry point: gives WorkManager's jobs their own scheduler namespace.
 */
public final class JobSchedulerApi34 {
    private JobSchedulerApi34() {
    }

    public static JobScheduler wrap(JobScheduler jobScheduler) {
        return jobScheduler.forNamespace(androidx.work.impl.background.systemjob.JobSchedulerExtKt.WORKMANAGER_NAMESPACE);
    }
}
