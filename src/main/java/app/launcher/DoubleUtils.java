/*
 * Static helpers that inspect the binary layout of doubles through DoubleBits. They test for exact
 * powers of two, find the base-2 logarithm rounded up, and test for whole numbers. log2Ceiling
 * relies on isPowerOfTwo to decide whether rounding up is needed.
 */
package app.launcher;

import java.math.RoundingMode;

public abstract class DoubleUtils {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Math.log(2.0d);
    }

    /**
     * Only positive finite values qualify, and the check clears the lowest set bit of the
     * significand; for example, 4.0 and 0.5 are true, and 3.0 is false.
     */
    public static boolean isPowerOfTwo(double d) {
        if (d > 0.0d && DoubleBits.isFinite(d)) {
            long significand = DoubleBits.getSignificand(d);
            if ((significand & (significand - 1L)) == 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the smallest integer k with 2^k at least d, and throws for zero, negative, infinite
     * or NaN input.
     */
    public static int log2Ceiling(double d) {
        RoundingMode mode = RoundingMode.CEILING;
        boolean increment = false;
        Checks.checkArgument("x must be positive and finite", d > 0.0d && DoubleBits.isFinite(d));
        // The unbiased binary exponent is the floor of log2(d) for normal values; for example, 3.0
        // gives 1.
        int exponent = Math.getExponent(d);
        // Values below -1022 are subnormal, so their exponent does not reflect their magnitude and
        // they take the scaling path at the end.
        if (Math.getExponent(d) >= -1022) {
            boolean powerOfTwo;
            switch (mode) {
                case UNNECESSARY:
                    if (!isPowerOfTwo(d)) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                    break;
                case FLOOR:
                    break;
                case CEILING:
                    // With CEILING, an exact power keeps the exponent while any other value moves
                    // up one; for example, 3.0 gives 2 and 4.0 gives 2.
                    increment = !isPowerOfTwo(d);
                    break;
                case DOWN:
                    if (exponent < 0) {
                        increment = true;
                    }
                    powerOfTwo = isPowerOfTwo(d);
                    increment &= !powerOfTwo;
                    break;
                case UP:
                    if (exponent >= 0) {
                        increment = true;
                    }
                    powerOfTwo = isPowerOfTwo(d);
                    increment &= !powerOfTwo;
                    break;
                case HALF_EVEN:
                case HALF_UP:
                case HALF_DOWN: {
                    // Significand scaled into [1, 2); rounds up when it lies above sqrt(2)
                    double dLongBitsToDouble = Double.longBitsToDouble((Double.doubleToRawLongBits(d) & 4503599627370495L) | 4607182418800017408L);
                    if (dLongBitsToDouble * dLongBitsToDouble > 2.0d) {
                        increment = true;
                    }
                    break;
                }
                default:
                    throw new AssertionError();
            }
            return increment ? exponent + 1 : exponent;
        }
        // Subnormal value: scale by 2^52 and compensate in the exponent
        return log2Ceiling(d * 4.503599627370496E15d) - 52;
    }

    /**
     * A finite value is whole when the count of fractional significand bits (52 minus trailing
     * zeros) does not exceed the exponent; for example, 3.0 gives 1 ≤ 1, true, and 2.5 gives 2 >
     * 1, false.
     */
    public static boolean isMathematicalInteger(double d) {
        return DoubleBits.isFinite(d) && (d == 0.0d || 52 - Long.numberOfTrailingZeros(DoubleBits.getSignificand(d)) <= Math.getExponent(d));
    }
}
