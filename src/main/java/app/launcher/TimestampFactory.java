package app.launcher;

/** Builds Timestamps from a clock's reading. */
public final class TimestampFactory {
    private TimestampFactory() {
    }

    public static Timestamp of(int nanos, long seconds) {
        return new Timestamp(seconds, nanos);
    }
}
