/*
 * Holds a clock and a map from Priority to DelayConfig, compares by both fields, and computes a
 * retry delay for a priority, a time j and an attempt number i.
 */
package app.launcher;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class SchedulerConfig {
    public final Clock clock;

    public final HashMap values;

    public SchedulerConfig(Clock clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SchedulerConfig)) {
            return false;
        }
        SchedulerConfig config = (SchedulerConfig) obj;
        if (!this.clock.equals(config.clock) || !this.values.equals(config.values)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses both fields equals compares, so equal configs hash alike.
        return (this.clock.hashCode() ^ 1000003) * 1000003 ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + String.valueOf(this.clock) + ", values=" + String.valueOf(this.values) + "}";
    }

    public final long computeDelay(Priority priority, long j, int i) {
        // The time left until j, read from the clock; it becomes the lower bound of the result.
        long now = j - this.clock.getTime();
        // A priority missing from the map gives null and a NullPointerException on the next line.
        DelayConfig config = (DelayConfig) this.values.get(priority);
        long baseDelay = config.baseDelay;
        int i2 = i - 1;
        // Only the logarithm uses a base of at least 2; the delay itself keeps the configured value.
        long logBase = baseDelay > 1 ? baseDelay : 2;
        double log = Math.log(10000.0d);
        // For i = 1 this is ln 0, negative infinity, so the ratio is -0.0 and the factor falls
        // back to 1: baseDelay 1000 gives 1000. For i = 2, ln 10000 / ln 1000 ≈ 1.333, giving 1000
        // × 3 × 1.333 ≈ 4000.
        double log2 = Math.log(logBase * i2);
        // Grows by a factor of three per attempt, capped at the configured maximum.
        return Math.min(Math.max((long) (baseDelay * Math.pow(3.0d, i2) * Math.max(1.0d, log / log2)), now), config.maxDelay);
    }
}
