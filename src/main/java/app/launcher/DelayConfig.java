/*
 * Holds one immutable schedule entry of two delays and a set of flags. A null set is rejected when
 * the object is built, so equals, hashCode and toString can use it without checks.
 */
package app.launcher;

import java.util.Set;

/**
 * One priority's retry schedule for {@link SchedulerConfig}: the first delay, the cap on the
 * delay, and the job constraints (SchedulerConfig.Flag values) the upload needs.
 */
public final class DelayConfig {
    public final long baseDelay;
    public final long maxDelay;
    public final Set flags;

    public DelayConfig(long baseDelay, long maxDelay, Set flags) {
        if (flags == null) {
            throw new NullPointerException("Null flags");
        }
        this.baseDelay = baseDelay;
        this.maxDelay = maxDelay;
        this.flags = flags;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DelayConfig)) {
            return false;
        }
        DelayConfig other = (DelayConfig) obj;
        return this.baseDelay == other.baseDelay && this.maxDelay == other.maxDelay && this.flags.equals(other.flags);
    }

    @Override
    public int hashCode() {
        long base = this.baseDelay;
        long max = this.maxDelay;
        // Starts from 1000003, XORs in each field and multiplies by 1000003 between fields. Each
        // long is folded to an int by XORing its high and low 32 bits, so 1L folds to 1.
        return ((((int) (base ^ (base >>> 32)) ^ 1000003) * 1000003 ^ (int) (max ^ (max >>> 32))) * 1000003) ^ this.flags.hashCode();
    }

    @Override
    public String toString() {
        // The text labels baseDelay as delta and maxDelay as maxAllowedDelay.
        return "ConfigValue{delta=" + this.baseDelay + ", maxAllowedDelay=" + this.maxDelay + ", flags=" + this.flags + "}";
    }
}
