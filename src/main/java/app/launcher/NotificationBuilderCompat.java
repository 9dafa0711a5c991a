package app.launcher;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * AndroidX's notification builder, with the builder's state also open as fields the way the
 * summary presenter sets it. A field left null keeps what the builder's own setters gave; the
 * icon and time written to the notification field, and the flags set with setFlag, are applied
 * when the notification is built. sanitize is the builder's length limit for notification texts.
 */
public class NotificationBuilderCompat extends NotificationCompat.Builder {
    public final Notification notification = new Notification();
    public Boolean ongoing;
    public Boolean onlyAlertOnce;
    public Boolean showWhen;
    public PendingIntent contentIntent;
    public Integer priority;
    public String category;
    public String channelId;
    public Integer groupAlertBehavior;
    public Integer color;
    private int flagsSet;
    private int flagsCleared;

    public NotificationBuilderCompat(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence sanitize(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** Sets or clears a Notification.FLAG_* bit of the notification being built. */
    public final void setFlag(int mask, boolean value) {
        if (value) {
            flagsSet |= mask;
            flagsCleared &= ~mask;
        } else {
            flagsCleared |= mask;
            flagsSet &= ~mask;
        }
    }

    @Override
    public Notification build() {
        if (notification.icon != 0) {
            setSmallIcon(notification.icon);
        }
        setWhen(notification.when);
        if (ongoing != null) {
            setOngoing(ongoing);
        }
        if (onlyAlertOnce != null) {
            setOnlyAlertOnce(onlyAlertOnce);
        }
        if (showWhen != null) {
            setShowWhen(showWhen);
        }
        if (contentIntent != null) {
            setContentIntent(contentIntent);
        }
        if (priority != null) {
            setPriority(priority);
        }
        if (category != null) {
            setCategory(category);
        }
        if (channelId != null) {
            setChannelId(channelId);
        }
        if (groupAlertBehavior != null) {
            setGroupAlertBehavior(groupAlertBehavior);
        }
        if (color != null) {
            setColor(color);
        }
        Notification built = super.build();
        built.flags = (built.flags | flagsSet) & ~flagsCleared;
        return built;
    }
}
