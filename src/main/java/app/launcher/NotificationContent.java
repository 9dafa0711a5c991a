/*
 * Copies a posted notification's display fields into final values once, at construction.
 */
package app.launcher;

import android.app.Notification;
import android.os.Bundle;

/** What a notification shows, read from its extras: title, text, image, actions and color. */
public final class NotificationContent {
    public final String title;
    public final CharSequence text;
    public final boolean isConversation;
    public final boolean hasImage;
    public final int actionCount;
    public final int color;

    public NotificationContent(Notification notification, Bundle extras) {
        // The title becomes a plain String and loses any styling spans. A missing title gives
        // null.
        CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
        this.title = title != null ? title.toString() : null;
        this.text = extras.getCharSequence(Notification.EXTRA_TEXT);
        // Only the key's presence counts, so a key with a null value still sets the flag.
        this.isConversation = extras.containsKey(Notification.EXTRA_MESSAGES);
        this.hasImage = extras.containsKey(Notification.EXTRA_PICTURE);
        // A null actions array counts as zero.
        this.actionCount = notification.actions != null ? notification.actions.length : 0;
        this.color = notification.color;
    }
}
