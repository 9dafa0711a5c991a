package app.launcher;

/**
 * Where the dispatch helpers find the shared background scheduler (DEFAULT.scheduler, or
 * scheduler directly).
 */
public final class SchedulerHolder {
    public static final SchedulerHolder DEFAULT = new SchedulerHolder();
    public static final BackgroundScheduler scheduler = BackgroundScheduler.instance;

    private SchedulerHolder() {
    }
}
