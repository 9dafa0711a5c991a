package app.launcher;

import android.content.Context;

/**
 * What the morning mode posts through: the notification manager (alarmSource) and the switches of
 * the app's notification channels (alarms).
 */
public final class Gateway {
    public final Context context;
    public final Bridge alarmSource;
    public final NotificationChannelController alarms;

    public Gateway(Context context, Bridge alarmSource, NotificationChannelController alarms) {
        this.context = context;
        this.alarmSource = alarmSource;
        this.alarms = alarms;
    }
}
