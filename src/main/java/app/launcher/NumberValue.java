/*
 * Wraps a boxed Double as a script value, from which truth, number and text are derived; equality
 * and hashing go through Double's own, so they agree with each other.
 */
package app.launcher;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A number of the script interpreter: it converts to itself, to false only when 0 or NaN, and
 * prints as String(number) does (no ".0" on whole numbers).
 */
public final class NumberValue implements JsValue {
    public final Double value;

    public NumberValue(Double value) {
        this.value = value;
    }

    @Override
    public final Boolean toBoolean() {
        // NaN is tested first because NaN != 0.0 holds, so without this check NaN would read as
        // true.
        return !this.value.isNaN() && this.value.doubleValue() != 0.0;
    }

    @Override
    public final Double toNumber() {
        return this.value;
    }

    @Override
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final String asString() {
        double d = this.value.doubleValue();
        if (Double.isNaN(d)) {
            return "NaN";
        }
        if (Double.isInfinite(d)) {
            return d > 0 ? "Infinity" : "-Infinity";
        }
        // Whole values below 1e21 print without a fraction: 3.0 gives "3", and 1e20, beyond long's
        // range, goes through BigDecimal to "100000000000000000000".
        if (d == Math.rint(d) && Math.abs(d) < 1e21) {
            if (Math.abs(d) < Long.MAX_VALUE) {
                return Long.toString((long) d);
            }
            return new BigDecimal(Double.toString(d)).toPlainString();
        }
        // Fractions and magnitudes from 1e21 up use Double.toString, so 0.5 gives "0.5".
        return Double.toString(d);
    }

    @Override
    public final JsValue getNull() {
        return this;
    }

    @Override
    public final JsValue callFunction(String functionName, HatchingIconDrawable thisArg, ArrayList args) {
        // A number has no callable functions, so every call throws, naming the number and the
        // function.
        throw new IllegalStateException(asString() + " has no function " + functionName);
    }

    @Override
    public final boolean equals(Object other) {
        // Double.equals compares bit patterns: two NaN values are equal, while 0.0 and -0.0 are
        // not.
        return other == this || (other instanceof NumberValue && this.value.equals(((NumberValue) other).value));
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return asString();
    }
}
