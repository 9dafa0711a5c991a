package app.launcher;

import java.util.ArrayList;

/**
 * The notifications one app (package and user) currently shows: entries (items is the same list)
 * and entry, the one with the highest priority, which decides the app's notification dot.
 */
public final class WorkGroupList {
    public final ArrayList entries;
    public final ArrayList items;
    public final NotificationEntry entry;

    public WorkGroupList(ArrayList entries) {
        this.entries = entries;
        this.items = entries;
        NotificationEntry top = null;
        for (Object item : entries) {
            NotificationEntry candidate = (NotificationEntry) item;
            // The first of equal priorities is kept.
            if (top == null || candidate.priority > top.priority) {
                top = candidate;
            }
        }
        this.entry = top;
    }

    /** The same entries, typed, as the Kotlin readers (UploadPlanner) take them. */
    @SuppressWarnings("unchecked")
    public final java.util.List<NotificationEntry> getNotifications() {
        return (java.util.List<NotificationEntry>) entries;
    }
}
