package app.launcher;

/**
 * A record with its time; DispatchComparator kind 8 orders records newest first.
 */
public final class TimedRecord {
    public final long time;

    public TimedRecord(long time) {
        this.time = time;
    }
}
