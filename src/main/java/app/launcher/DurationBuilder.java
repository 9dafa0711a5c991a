package app.launcher;

/**
 * A time-based unit of date-time arithmetic, measured in nanoseconds (e.g. an hour is
 * 3,600,000,000,000 ns).
 */
public final class DurationBuilder extends TimeSpans {
    public final long nanoseconds;

    public DurationBuilder(long nanoseconds) {
        if (nanoseconds <= 0) {
            throw new IllegalArgumentException("Unit duration must be positive, but was " + nanoseconds + " ns.");
        }
        this.nanoseconds = nanoseconds;
    }

    /**
     * This unit multiplied by scalar; an overflowing product throws ArithmeticException.
     */
    public final DurationBuilder times(int scalar) {
        return new DurationBuilder(Math.multiplyExact(this.nanoseconds, (long) scalar));
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof DurationBuilder && ((DurationBuilder) obj).nanoseconds == this.nanoseconds);
    }

    @Override
    public final int hashCode() {
        return ((int) this.nanoseconds) ^ ((int) (this.nanoseconds >> 32));
    }
}
