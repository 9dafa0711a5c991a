/*
 * Turns a preference-gated morning mode on and off and schedules its next start at hour 5. The
 * constructor subscribes to preference changes and, if the mode is enabled, clears notification 1,
 * enables the morning-mode channel and schedules. Scheduling either starts an ActionNode session
 * immediately or stores the start time and subscribes to the scheduler, so that onProgress can
 * start the session later. stopMorningMode ends the running session, records its end time and
 * reschedules.
 */
package app.launcher;

import android.content.SharedPreferences;

import java.util.Calendar;

public final class MorningModeController implements SharedPreferences.OnSharedPreferenceChangeListener, ProgressListener {
    public static final MorningModeCompanion Companion = new MorningModeCompanion();
    public final SharedPreferences prefs;
    public final Pager settings;
    public final Loader scheduler;
    public final RemoteSettings restrictions;
    public final Gateway alarmHost;
    /**
     * The running morning-mode session, or null when none is active.
     */
    public ActionNode session;
    /**
     * Start time that onProgress waits for; it is set to Long.MAX_VALUE once used, so it cannot
     * fire twice.
     */
    public long scheduledMillis;

    public MorningModeController(SharedPreferences prefs, Pager settings, Loader scheduler, RemoteSettings restrictions, Gateway alarmHost) {
        this.prefs = prefs;
        this.settings = settings;
        this.scheduler = scheduler;
        this.restrictions = restrictions;
        this.alarmHost = alarmHost;

        prefs.registerOnSharedPreferenceChangeListener(this);

        if (isMorningModeEnabled()) {
            boolean morningModeEnabled = isMorningModeEnabled();
            ((androidx.core.app.NotificationManagerCompat) alarmHost.alarmSource.lazyManager.getValue()).cancel(null, 1);
            alarmHost.alarms.setChannelEnabled(ChannelId.MORNING_MODE, morningModeEnabled);
            scheduleNextActivation();
        }
    }

    public final boolean isMorningModeEnabled() {
        // Enabled requires both the user's enable preference and isMorningModeAllowed; either one
        // being false turns the mode off.
        return prefs.getBoolean("dralalio.launcher.key.ENABLE_MORNING_MODE", false) && isMorningModeAllowed();
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Only the two morning-mode keys matter; changes to any other preference are ignored.
        if (StringUtils.areEqual(key, "dralalio.launcher.key.ALLOW_MORNING_MODE") || StringUtils.areEqual(key, "dralalio.launcher.key.ENABLE_MORNING_MODE")) {
            if (isMorningModeEnabled()) {
                scheduleNextActivation();
            } else {
                stopMorningMode();
                ((UsageTracker) this.scheduler).listeners.remove(this);
            }
        }
    }

    @Override
    public final void onProgress(int state, long totalBytes, long bytesCopied) {
        // Example: with scheduledMillis at tomorrow 05:00, only a state-1 report whose totalBytes
        // is past that instant starts the session.
        if (totalBytes > this.scheduledMillis && state == 1) {
            this.session = new ActionNode(this.scheduledMillis, this.settings.scope, this.settings.prefs, this.settings.scheduler, this.settings.alarmHost, this.settings.context, this.settings.config);

            this.scheduledMillis = Long.MAX_VALUE;
        }
    }

    public final boolean isMorningModeAllowed() {
        // Allowed requires the allow preference, and the remote disallow_morning_mode flag must
        // not compare equal to Boolean.TRUE.
        return prefs.getBoolean("dralalio.launcher.key.ALLOW_MORNING_MODE", false) && !StringUtils.areEqual(restrictions.getBoolean("disallow_morning_mode"), Boolean.TRUE);
    }

    public final void stopMorningMode() {
        ChannelId morningModeChannel = ChannelId.MORNING_MODE;

        if (this.session != null) {
            long millis = System.currentTimeMillis();

            // Shutdown order: cancel the session's job, unsubscribe it from the scheduler, clear
            // notification 1 and disable the channel before saving the end time.
            CachePolicy.cancel(this.session.argument, null);

            ((UsageTracker) this.session.scheduler).listeners.remove(this.session);

            Gateway alarmHost = this.session.alarmHost;
            ((androidx.core.app.NotificationManagerCompat) alarmHost.alarmSource.lazyManager.getValue()).cancel(null, 1);
            alarmHost.alarms.setChannelEnabled(morningModeChannel, false);

            SharedPreferences prefs = this.session.prefs;
            SharedPreferences.Editor editor = prefs.edit();
            // scheduleNextActivation reads this end time; an end at or after today's hour-5 start
            // pushes the next start to the following day.
            editor.putLong("dralalio.launcher.key.LAST_ACTIVE_MORNING_MODE_END_DATE", millis);
            editor.apply();

            CoroutineBuilders.launch(this.session.scope, null, 0, new AddItemCoroutine(0, millis, null, this.session), 3);

            // The session is cleared before rescheduling so that scheduleNextActivation sees no
            // active session.
            this.session = null;
            scheduleNextActivation();
        } else {
            // With no active session, only the notification and the channel state are brought into
            // line with the current preferences.
            boolean morningModeEnabled = isMorningModeEnabled();

            Gateway alarmHost = this.alarmHost;
            ((androidx.core.app.NotificationManagerCompat) alarmHost.alarmSource.lazyManager.getValue()).cancel(null, 1);
            alarmHost.alarms.setChannelEnabled(morningModeChannel, morningModeEnabled);
        }
    }

    public final void scheduleNextActivation() {
        ((UsageTracker) this.scheduler).listeners.remove(this);

        Calendar calendar = Calendar.getInstance();
        long millis = calendar.getTimeInMillis();

        CalendarDateUtils.clearTime(calendar);

        calendar.set(Calendar.HOUR_OF_DAY, 5);
        // morningStart begins as today's hour-5 instant and moves to tomorrow only if the checks
        // below require it.
        long morningStart = calendar.getTimeInMillis();

        if (millis >= morningStart) {
            long lastActiveEnd = this.prefs.getLong("dralalio.launcher.key.LAST_ACTIVE_MORNING_MODE_END_DATE", 0);
            if (millis >= lastActiveEnd) {
                calendar.set(Calendar.HOUR_OF_DAY, 10);
                long morningEnd = calendar.getTimeInMillis();

                // Check if we need to schedule for next day
                boolean needsNextDay = lastActiveEnd >= morningStart || millis >= morningEnd;

                if (needsNextDay) {
                    calendar.add(Calendar.DAY_OF_YEAR, 1);
                    calendar.set(Calendar.HOUR_OF_DAY, 5);
                    morningStart = calendar.getTimeInMillis();
                }
            }
        }

        // If the start is already past (for example 07:00 today), the session starts at once;
        // otherwise, such as at 04:00, it waits for onProgress.
        if (morningStart <= System.currentTimeMillis()) {
            this.session = new ActionNode(morningStart, this.settings.scope, this.settings.prefs, this.settings.scheduler, this.settings.alarmHost, this.settings.context, this.settings.config);
        } else {
            AppLog.instance.log(BitmapUtils.concatLong("Next morning mode activation scheduled for time=", morningStart));

            this.scheduledMillis = morningStart;
            ((UsageTracker) this.scheduler).listeners.add(this);
        }
    }
}
