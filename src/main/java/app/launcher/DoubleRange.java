/*
 * Holds a closed range of doubles. Every range whose lower bound is not at or below its upper
 * bound counts as empty, and all empty ranges are equal to each other and share one hash code.
 */
package app.launcher;

public final class DoubleRange {
    public final double lower;

    public final double upper;

    public DoubleRange(double lower, double upper) {
        this.lower = lower;
        this.upper = upper;
    }

    /**
     * Compares two Comparables through their double values, so both must be Numbers or the casts
     * fail.
     */
    public static boolean lessThanOrEquals(Comparable a, Comparable b) {
        return ((Number) a).doubleValue() <= ((Number) b).doubleValue();
    }

    @Override
    public final boolean equals(Object object) {
        // Non-empty ranges must match on both bounds, while any two empty ranges are equal
        // whatever their bounds, for example (3, 1) and (9, 2).
        return object instanceof DoubleRange && ((isEmpty() && ((DoubleRange) object).isEmpty())
                || (lower == ((DoubleRange) object).lower && upper == ((DoubleRange) object).upper));
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // Matches the equality rule above, because empty ranges with different bounds must
            // hash the same.
            return -1;
        }
        return (((int) (Double.doubleToLongBits(lower) ^ (Double.doubleToLongBits(lower) >>> 32))) * 31)
                + ((int) (Double.doubleToLongBits(upper) ^ (Double.doubleToLongBits(upper) >>> 32)));
    }

    public final boolean isEmpty() {
        // Written as a negation so a NaN bound also counts as empty, since any comparison with NaN
        // is false.
        return !(lower <= upper);
    }

    @Override
    public final String toString() {
        return lower + ".." + upper;
    }
}
