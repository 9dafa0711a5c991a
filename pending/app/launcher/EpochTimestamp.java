package app.launcher;

public final class EpochTimestamp implements InstantConvertible {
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
    public InstantValue toInstant() {
        long seconds = this.seconds;
        // Range check against the Instant bounds, done here so that out-of-range input throws
        // DateParseException instead of failing later.
        if (seconds < InstantValue.MIN.epochSeconds || seconds > InstantValue.MAX.epochSeconds) {
            throw new DateParseException("The parsed date is outside the range representable by Instant (Unix epoch second " + seconds + ")");
        }
        return InsetsProvider.fromEpoch(nanos, seconds);
    }
}
