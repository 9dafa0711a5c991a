package app.launcher;

/**
 * Crashlytics' report queue as its forced flush reads it (kind 0: icon is the transport the
 * reports go out through), and that transport (kind 1: target is its transport context, an
 * EventKey).
 */
public final class TaskHolder {
    public final int kind;
    public final TaskHolder icon;
    public final Object target;

    public TaskHolder(TaskHolder transport) {
        this.kind = 0;
        this.icon = transport;
        this.target = null;
    }

    public TaskHolder(EventKey transportContext) {
        this.kind = 1;
        this.icon = null;
        this.target = transportContext;
    }
}
