package app.launcher;

import com.google.android.gms.common.GoogleApiAvailability;

/** Constants of the Play services availability notification. */
public final class NotificationConstants {
    /** The Play services version the client library needs (GoogleApiAvailability's own). */
    public static final int REQUIRED_VERSION = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;

    private NotificationConstants() {
    }
}
