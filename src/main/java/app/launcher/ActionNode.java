package app.launcher;

import android.content.SharedPreferences;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * A running morning-mode session (MorningModeController.session), built from the Pager's parts:
 * when it began, and the usage tracker, notification gateway and stores it works with. While it
 * runs, launching a folder-category app first shows the phone use since timestamp
 * (AppLaunchController.isPrivateSpaceHidden). MorningModeController.stopMorningMode ends it: it
 * cancels the session's job, takes it off the tracker's listeners, clears the morning-mode
 * notification and stores the session as an Activity row of type 7 (AddItemCoroutine kind 0).
 */
public final class ActionNode {
    /** When the session began (wall-clock milliseconds). */
    public final long timestamp;
    public final CoroutineScope3 scope;
    public final SharedPreferences prefs;
    /** The usage tracker (a UsageTracker). */
    public final Loader scheduler;
    public final Gateway alarmHost;
    /** The Activity table access. */
    public final Scheduler activities;
    /** The time zone holder (an AppSettingsLoader); its offset dates the stored session. */
    public final BackupManager2 config;
    /** The session's job, a child of scope's job; work done for the session runs in it. */
    public final Job argument;

    public ActionNode(long timestamp, CoroutineScope3 scope, SharedPreferences prefs, Loader scheduler, Gateway alarmHost, Scheduler activities, BackupManager2 config) {
        this.timestamp = timestamp;
        this.scope = scope;
        this.prefs = prefs;
        this.scheduler = scheduler;
        this.alarmHost = alarmHost;
        this.activities = activities;
        this.config = config;
        this.argument = JobKt.Job(scope.getCoroutineContext().get(Job.Key));
    }
}
