package app.launcher;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

import androidx.work.impl.background.systemjob.JobSchedulerExtKt;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.ArrayList;
import java.util.List;

/**
 * WorkManager's job-scheduler helpers that are package-private in SystemJobScheduler, for the
 * force-stop reset (DispatchTask4): this app's pending SystemJobService jobs, and cancelling one
 * by its id.
 */
public final class JobSchedulerCompat {
    /** The lowest job id WorkManager hands out by default (Configuration's minJobSchedulerId). */
    public static final int jobIdBase = 0;

    private JobSchedulerCompat() {
    }

    /** The pending jobs that run in this app's SystemJobService, in the scheduler's order. */
    public static ArrayList getAllPendingJobs(Context context, JobScheduler jobScheduler) {
        List<JobInfo> jobs = JobSchedulerExtKt.getSafePendingJobs(jobScheduler);
        ArrayList result = new ArrayList(jobs.size());
        ComponentName service = new ComponentName(context, SystemJobService.class);
        for (JobInfo job : jobs) {
            if (service.equals(job.getService())) {
                result.add(job);
            }
        }
        return result;
    }

    /** Cancels the job with this id; a scheduler that refuses is logged, not rethrown. */
    public static void cancelJobById(JobScheduler jobScheduler, int id) {
        try {
            jobScheduler.cancel(id);
        } catch (Throwable t) {
            Log.e("SystemJobScheduler", "Exception while trying to cancel job (" + id + ")", t);
        }
    }
}
