package app.launcher;

import android.media.session.MediaController;

/**
 * The media session currently shown: its controller, a counter that changes whenever another
 * session takes over, and the notification that belongs to it.
 */
public final class ActiveSession {
    public final MediaController controller;
    public final int id;
    public final NotificationEntry entry;

    public ActiveSession(MediaController controller, int id, NotificationEntry entry) {
        this.controller = controller;
        this.id = id;
        this.entry = entry;
    }

    @Override
    public final String toString() {
        return "Md(id=" + this.id + ", pkg=" + (this.controller != null ? this.controller.getPackageName() : null) + ", entry=" + this.entry + ')';
    }
}
