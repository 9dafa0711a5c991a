/*
 * Holds one notification action: the platform Notification.Action with its title, icon and
 * PendingIntent. All fields are final and set once in the constructor. Companion is one shared
 * ActionItemCompanion.
 */
package app.launcher;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Drawable;

public final class NotificationAction2 {
    public static final ActionItemCompanion Companion = new ActionItemCompanion();
    public final Notification.Action action;
    public final CharSequence title;
    public final Drawable icon;
    /**
     * Comes from the constructor's intent parameter.
     */
    public final PendingIntent contentIntent;

    public NotificationAction2(Notification.Action action, CharSequence title, Drawable icon, PendingIntent intent) {
        this.action = action;
        this.title = title;
        this.icon = icon;
        this.contentIntent = intent;
    }
}
