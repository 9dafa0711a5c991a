package app.launcher;

public final class SchedulerRunnable implements Runnable {

    /**
     * Does nothing: this is the empty completion callback AlarmManagerSchedulerBroadcastReceiver
     * hands to the uploader in onReceive (the library's lambda$onReceive$0 has an empty body).
     */
    public final void run() {
    }
}
