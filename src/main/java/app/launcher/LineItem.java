package app.launcher;

import android.graphics.drawable.Drawable;

/** One sender's line in a conversation notification: the sender's avatar, name and messages. */
public final class LineItem {
    public final Drawable avatar;
    public final CharSequence senderName;
    public final CharSequence text;

    public LineItem(Drawable avatar, CharSequence senderName, CharSequence text) {
        this.avatar = avatar;
        this.senderName = senderName;
        this.text = text;
    }
}
