package app.launcher;

import java.math.BigDecimal;

/** A closed range of magnitudes, min and max both included. */
public final class ValueRange {
    public final BigDecimal min;
    public final BigDecimal max;

    public ValueRange(BigDecimal min, BigDecimal max) {
        this.min = min;
        this.max = max;
    }

    public final boolean contains(BigDecimal value) {
        return value.compareTo(min) >= 0 && value.compareTo(max) <= 0;
    }
}
