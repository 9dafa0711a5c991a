/*
 * Value object for one precipitation change over a time span, holding its maximum amount and a
 * heaviness flag derived from that amount. Equality, hashing and toString use only the two times
 * and the amount. isHeavy is left out of them, which stays consistent because it is computed from
 * the amount.
 */
package app.launcher;

import androidx.annotation.Nullable;

public final class PrecipitationChangeEvent {
    public final long startMillis;
    public final long endMillis;
    public final float maxPrecipitationAmount;
    /**
     * FALSE below 0.1 and TRUE above 0.25. For example, 0.05 gives FALSE and 0.3 gives TRUE, while
     * exactly 0.1 or 0.25 give null because both comparisons are strict.
     */
    public final Boolean isHeavy;

    public PrecipitationChangeEvent(long startMillis, long endMillis, float maxPrecipitationAmount) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.maxPrecipitationAmount = maxPrecipitationAmount;
        // null for amounts between the two thresholds
        this.isHeavy = maxPrecipitationAmount < 0.1F ? Boolean.FALSE
                : (maxPrecipitationAmount > 0.25F ? Boolean.TRUE : null);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PrecipitationChangeEvent(startMillis=");
        sb.append(this.startMillis);
        sb.append(", endMillis=");
        sb.append(this.endMillis);
        sb.append(", maxPrecipitationAmount=");
        sb.append(this.maxPrecipitationAmount);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public int hashCode() {
        return (
                ((Long.hashCode(this.startMillis) * 31) + Long.hashCode(this.endMillis)) * 31
        )
                + Float.hashCode(this.maxPrecipitationAmount);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrecipitationChangeEvent)) {
            return false;
        }
        PrecipitationChangeEvent event = (PrecipitationChangeEvent) other;
        if (this.startMillis != event.startMillis) {
            return false;
        }
        if (this.endMillis != event.endMillis) {
            return false;
        }
        // Float.compare makes NaN equal to itself and tells 0.0 from -0.0, matching Float.hashCode
        // so that equal events hash alike.
        return Float.compare(this.maxPrecipitationAmount, event.maxPrecipitationAmount) == 0;
    }
}
