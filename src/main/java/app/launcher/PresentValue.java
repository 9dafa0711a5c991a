/*
 * Wraps one non-null Boolean, Number or String as a JSON value and converts it on demand to int,
 * long, String, boolean or Number. When the value is not a Number, the numeric getters parse its
 * string form. equals and hashCode compare integral numbers by long value and other numbers by
 * double value, so Integer 5 and Long 5 are equal.
 */
package app.launcher;

import com.google.gson.internal.LazilyParsedNumber;
import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

public final class PresentValue extends JsonValue {
    public final Serializable value;

    public PresentValue(Boolean bool) {
        Objects.requireNonNull(bool);
        this.value = bool;
    }

    public PresentValue(Number number) {
        Objects.requireNonNull(number);
        this.value = number;
    }

    /**
     * True only for BigInteger, Long, Integer, Short or Byte. Double, Float, a stored
     * LazilyParsedNumber, Booleans and Strings give false.
     */
    public static boolean isIntegral(PresentValue presentValue) {
        boolean z = false;
        if (presentValue.value instanceof Number) {
            Number number = (Number) presentValue.value;
            if ((number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte)) {
                z = true;
            }
        }
        return z;
    }

    /**
     * A Boolean value would fail the Number cast with ClassCastException, so the methods here call
     * this only after confirming a Number.
     */
    public final Number getNumber() {
        // String values come back wrapped in a LazilyParsedNumber.
        return this.value instanceof String ? new LazilyParsedNumber((String) this.value) : (Number) this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (PresentValue.class == obj.getClass()) {
                PresentValue presentValue = (PresentValue) obj;
                Serializable serializable = presentValue.value;
                Serializable serializable2 = this.value;
                if (serializable2 == null) {
                    return serializable == null;
                } else {
                    if (isIntegral(this) && isIntegral(presentValue)) {
                        return getNumber().longValue() == presentValue.getNumber().longValue();
                    } else {
                        // A mixed pair lands here, such as Double 2.0 against Integer 2: both
                        // become 2.0 and compare equal. Two NaN values also count as equal, unlike
                        // with ==.
                        if ((serializable2 instanceof Number) && (serializable instanceof Number)) {
                            double doubleValue = getNumber().doubleValue();
                            double doubleValue2 = presentValue.getNumber().doubleValue();
                            if (doubleValue != doubleValue2) {
                                if (!(Double.isNaN(doubleValue) && Double.isNaN(doubleValue2))) {
                                    return false;
                                }
                            }
                            return true;
                        }
                        // Strings and Booleans use their own equals, so String "5" never equals
                        // Number 5.
                        return serializable2.equals(serializable);
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (this.value == null) {
            return 31;
        }
        long doubleToLongBits;
        if (isIntegral(this)) {
            doubleToLongBits = getNumber().longValue();
        } else if (this.value instanceof Number) {
            doubleToLongBits = Double.doubleToLongBits(getNumber().doubleValue());
        } else {
            return this.value.hashCode();
        }
        // Folds the 64-bit value into 32 bits by XORing its halves, so Long 5 gives 5.
        return (int) (doubleToLongBits ^ (doubleToLongBits >>> 32));
    }

    @Override
    public final int getInt() {
        // A Boolean fails parsing with NumberFormatException. A Number is narrowed, so Long
        // 4294967296 gives 0.
        return this.value instanceof Number ? getNumber().intValue() : Integer.parseInt(getString());
    }

    @Override
    public final long getLong() {
        return this.value instanceof Number ? getNumber().longValue() : Long.parseLong(getString());
    }

    @Override
    public final String getString() {
        if (this.value instanceof Number) {
            return getNumber().toString();
        }
        if (this.value instanceof Boolean) {
            return ((Boolean) this.value).toString();
        }
        return (String) this.value;
    }

    @Override
    public final boolean getBoolean() {
        // A non-Boolean value is true only if its string is "true" ignoring case, so Integer 1
        // gives false.
        return this.value instanceof Boolean ? ((Boolean) this.value).booleanValue() : Boolean.parseBoolean(getString());
    }

    public PresentValue(String str) {
        Objects.requireNonNull(str);
        this.value = str;
    }
}
