package app.launcher;

import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

import androidx.work.impl.foreground.SystemForegroundService;

/**
 * Intents the app builds in one step: the foreground-service start of a promoted work request (as
 * WorkManager's SystemForegroundDispatcher writes it, with the same extras WorkerTask's notify
 * intent carries) and the calendar opened at the present time.
 */
public final class IntentFactory {
    /** Read only to have the class initialised first (WorkerTask); its value is never used. */
    public static final int FLAGS = 0;

    private IntentFactory() {
    }

    /** Starts SystemForegroundService in the foreground for the work's notification. */
    public static Intent createStartIntent(Context context, WorkGenerationId id, ForegroundInfo info) {
        Intent intent = new Intent(context, SystemForegroundService.class);
        intent.setAction("ACTION_START_FOREGROUND");
        intent.putExtra("KEY_WORKSPEC_ID", id.workSpecId);
        intent.putExtra("KEY_GENERATION", id.generation);
        intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId);
        intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType);
        intent.putExtra("KEY_NOTIFICATION", info.notification);
        return intent;
    }

    /** Views the calendar at the current time (content://com.android.calendar/time/now). */
    public static Intent createIntent(CalendarEventLoader.Companion companion) {
        return new Intent(Intent.ACTION_VIEW, ContentUris.withAppendedId(
                CalendarContract.CONTENT_URI.buildUpon().appendPath("time").build(), System.currentTimeMillis()));
    }
}
