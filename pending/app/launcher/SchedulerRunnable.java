package app.launcher;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class SchedulerRunnable implements Runnable {

    /**
     * Reading a static field forces the receiver class to be initialized if it has not been
     * already.
     */
    public final void run() {
        // Only reads the receiver's static field; nothing else is done.
        int ignored = AlarmManagerSchedulerBroadcastReceiver.xyiFIuiEROIxHR3dwHm;
    }
}
