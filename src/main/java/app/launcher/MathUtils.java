package app.launcher;

import kotlin.math.MathKt;

/**
 * Numeric helpers: Kotlin's roundToInt and coerceIn, clamping, and linear interpolation.
 */
public final class MathUtils {

    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** The value at {@code fraction} of the way from {@code start} to {@code end}. */
    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }

    /** {@code (a - b) * fraction + offset}: with b = offset, from b towards a. */
    public static float lerp(float a, float b, float fraction, float offset) {
        return (a - b) * fraction + offset;
    }

    /** Kotlin's coerceIn for a floating-point range: the value, or the bound it passed. */
    public static Comparable coerceIn(Comparable value, DoubleRange range) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        Double start = range.lower;
        Double end = range.upper;
        if (DoubleRange.lessThanOrEquals(value, start) && !DoubleRange.lessThanOrEquals(start, value)) {
            return start;
        }
        if (DoubleRange.lessThanOrEquals(end, value) && !DoubleRange.lessThanOrEquals(value, end)) {
            return end;
        }
        return value;
    }
}
