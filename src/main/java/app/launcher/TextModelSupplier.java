package app.launcher;

import android.app.Notification;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;

/**
 * NotificationEntry's lazies: kind 0 builds its TextModel from the notification's extras, kind 1
 * tells whether it is a media notification (the value SessionTracker pairs media sessions by).
 */
public final class TextModelSupplier implements Function0 {
    public final int kind;
    public final NotificationEntry entry;

    public TextModelSupplier(int kind, NotificationEntry entry) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return NotificationEntry.isMediaStyle(entry);
        }
        Bundle extras = entry.extras;
        Notification notification = entry.notification;
        CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence body = extras.getCharSequence(Notification.EXTRA_TEXT);
        if (body == null || body.length() == 0) {
            body = extras.getCharSequence(Notification.EXTRA_BIG_TEXT);
        }
        if (body == null) {
            body = "";
        }
        CharSequence ticker = notification.tickerText;
        String fallback = ticker != null ? ticker.toString() : null;
        // The time is shown only when the notification asks for it and has one.
        DurationText duration = null;
        if (notification.when != 0L && extras.getBoolean(Notification.EXTRA_SHOW_WHEN, true)) {
            duration = new DurationText(entry.context, notification.when, 12);
        }
        return new TextModel(title, body, fallback, duration);
    }
}
