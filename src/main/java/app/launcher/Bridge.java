package app.launcher;

import android.app.Notification;
import android.app.NotificationChannel;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Posts the app's own notifications: creates their channels and shows each under the id its
 * {@link NotificationIds} constant's ordinal gives. The notification manager is looked up on
 * first use.
 */
public final class Bridge {
    public final Context context;
    // Lazy NotificationManagerCompat; both names are read by callers.
    public final Lazy lazyManager;
    public final Lazy delegate;

    public Bridge(Context context) {
        this.context = context;
        this.lazyManager = LazyKt.lazy(() -> NotificationManagerCompat.from(context));
        this.delegate = this.lazyManager;
    }

    public final NotificationManagerCompat manager() {
        return (NotificationManagerCompat) this.lazyManager.getValue();
    }

    public final void createChannel(NotificationChannel channel) {
        manager().createNotificationChannel(channel);
    }

    /** Shows the notification; without the permission to post it, nothing is shown. */
    public final void notify(NotificationIds id, Notification notification) {
        try {
            manager().notify(id.ordinal(), notification);
        } catch (SecurityException e) {
            Logger.warn("Notification not posted: " + e.getMessage());
        }
    }

    public final void post(NotificationIds id, Notification notification) {
        notify(id, notification);
    }

    public final void cancel(NotificationIds id) {
        manager().cancel(id.ordinal());
    }
}
