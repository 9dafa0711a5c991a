package app.launcher;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Play services' availability checks (GoogleApiAvailability), as NotificationHandler
 * calls them by: the availability code, its resolution intent and the "update Play services"
 * notification.
 */
public class NotificationHost extends GoogleApiAvailability {
    public final int resolveAction(Context context, int minApkVersion) {
        return isGooglePlayServicesAvailable(context, minApkVersion);
    }

    public final Intent buildIntent(int errorCode, Context context, String trackingSource) {
        return getErrorResolutionIntent(context, errorCode, trackingSource);
    }

    /** Posts the error notification for errorCode with its resolution intent (GoogleApiAvailability's own step). */
    public final void showNotification(Context context, int errorCode, PendingIntent resolution) {
        LibraryInternals.call(this, GoogleApiAvailability.class, "zae",
                new Class<?>[]{Context.class, int.class, String.class, PendingIntent.class},
                context, errorCode, null, resolution);
    }
}
