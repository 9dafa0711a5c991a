package app.launcher;

/**
 * One row of the Oc table: a launch of an item (its sub id and type) at date, in wall-clock
 * milliseconds, with the time-zone offset at that moment, how long it lasted and flag bits.
 */
public final class LaunchRecord {
    public final long date;
    public final int timeZoneOffset;
    public final long duration;
    public final int flags;
    public final IntPair itemId;

    public LaunchRecord(long date, int timeZoneOffset, long duration, int flags, IntPair itemId) {
        this.date = date;
        this.timeZoneOffset = timeZoneOffset;
        this.duration = duration;
        this.flags = flags;
        this.itemId = itemId;
    }
}
