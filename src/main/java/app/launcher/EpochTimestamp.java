package app.launcher;

import androidx.media3.common.C;

public final class EpochTimestamp implements InstantParsable {
    /** As a loader's answer to a failed load (type, retry delay): retry after the default delay. */
    public static final EpochTimestamp RETRY = new EpochTimestamp(0, C.TIME_UNSET, false);
    /** As a loader's answer to a failed load: do not retry, the error is fatal. */
    public static final EpochTimestamp FATAL = new EpochTimestamp(3, C.TIME_UNSET, false);
    public final int nanos;
    public final long seconds;

    public EpochTimestamp(int nanos, long seconds) {
        // seconds must not be negative
        BitmapUtils.require(seconds >= 0);
        this.nanos = nanos;
        this.seconds = seconds;
    }

    // Skips the check on seconds.
    public EpochTimestamp(int nanos, long seconds, boolean unchecked) {
        this.nanos = nanos;
        this.seconds = seconds;
    }

    /**
     * The argument order is reversed compared with the other constructors; swapping the two
     * arguments still compiles when the value fits in an int.
     */
    public EpochTimestamp(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    @Override
    public kotlinx.datetime.Instant toInstant() {
        long seconds = this.seconds;
        // Range check against the Instant bounds, done here so that out-of-range input throws
        // DateParseException instead of failing later.
        if (seconds < java.time.Instant.MIN.getEpochSecond() || seconds > java.time.Instant.MAX.getEpochSecond()) {
            throw new kotlinx.datetime.DateTimeFormatException("The parsed date is outside the range representable by Instant (Unix epoch second " + seconds + ")");
        }
        return kotlinx.datetime.Instant.Companion.fromEpochSeconds(seconds, nanos);
    }
}
