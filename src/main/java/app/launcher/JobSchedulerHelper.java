/*
 * Supplies the platform JobScheduler service, wrapped on API 34 and above, and registers a
 * prefixed log tag when the class loads.
 */
package app.launcher;

import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;

public abstract class JobSchedulerHelper {
   public static final int FLAGS = 0;

   static {
      // Runs once when the class is initialized.
      androidx.work.Logger.tagWithPrefix("SystemJobScheduler");
   }

   public static final JobScheduler getJobScheduler(Context context) {
      JobScheduler jobScheduler = (JobScheduler)context.getSystemService("jobscheduler");
      // On API level 34 and higher the system scheduler is wrapped by JobSchedulerApi34.
      if (Build.VERSION.SDK_INT >= 34) {
         jobScheduler = JobSchedulerApi34.wrap(jobScheduler);
      }

      return jobScheduler;
   }
}
