/*
 * Appends a millisecond duration to a caller's StringBuilder as compact day, hour, minute, second
 * and millisecond parts, skipping any unit whose value is zero. It also holds a shared log
 * timestamp format and a shared 33-character builder.
 */
package app.launcher;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DurationFormatter2 {
    public static final SimpleDateFormat LOG_FORMAT = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.ROOT);
    public static final StringBuilder SHARED_BUILDER;

    static {
        new SimpleDateFormat("MM-dd HH:mm:ss", Locale.ROOT);
        SHARED_BUILDER = new StringBuilder(33);
    }

    public static void appendDuration(long ms, StringBuilder sb) {
        // Zero is the only input that yields "0s"; for example, 90061001 gives "1d1h1m1s1ms", and
        // 60000 gives just "1m".
        if (ms == 0) {
            sb.append("0s");
            return;
        }
        // Reserves 27 extra characters up front so the appends below need at most this one growth.
        sb.ensureCapacity(sb.length() + 27);
        boolean wasMinValue = false;
        if (ms < 0) {
            sb.append("-");
            // Long.MIN_VALUE has no positive counterpart; Long.MAX_VALUE has the same day
            // quotient, and the sub-day remainder is overwritten below.
            if (ms != Long.MIN_VALUE) {
                ms = -ms;
            } else {
                ms = Long.MAX_VALUE;
                wasMinValue = true;
            }
        }
        if (ms >= 86400000) {
            sb.append(ms / 86400000);
            sb.append("d");
            ms %= 86400000;
        }
        if (wasMinValue) {
            // Long.MIN_VALUE cannot be negated; this is the sub-day remainder of its magnitude.
            ms = 25975808;
        }
        if (ms >= 3600000) {
            sb.append(ms / 3600000);
            sb.append("h");
            ms %= 3600000;
        }
        if (ms >= 60000) {
            sb.append(ms / 60000);
            sb.append("m");
            ms %= 60000;
        }
        if (ms >= 1000) {
            sb.append(ms / 1000);
            sb.append("s");
            ms %= 1000;
        }
        if (ms > 0) {
            sb.append(ms).append("ms");
        }
    }
}
