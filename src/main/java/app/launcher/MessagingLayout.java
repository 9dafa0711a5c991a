package app.launcher;

import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * How a MessagingStyle notification is shown: the avatar, the conversation title, and either the
 * messages as one text block (a single sender) or one line per sender (lines, each a LineItem).
 */
public final class MessagingLayout {
    public final Drawable drawable;
    public final CharSequence title;
    public final CharSequence text;
    public final List lines;

    public MessagingLayout(Drawable drawable, CharSequence title, CharSequence text, List lines) {
        this.drawable = drawable;
        this.title = title;
        this.text = text;
        this.lines = lines;
    }
}
