package app.launcher;

/** The lower and upper bound of the player's retry back-off, in the units convertDuration gives. */
public final class RetryBackoff {
    public final long minDelay;
    public final long maxDelay;

    public RetryBackoff(long minDelay, long maxDelay) {
        this.minDelay = minDelay;
        this.maxDelay = maxDelay;
    }
}
