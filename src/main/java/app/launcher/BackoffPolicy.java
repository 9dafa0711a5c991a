/*
 * Decides when requests may be sent after server failures. onResponse clears the failure count on
 * 2xx, 401 or 404. Any other status raises the count and sets blockedUntil to now plus
 * computeDelay's result, which isRequestAllowed enforces.
 */
package app.launcher;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class BackoffPolicy {
    public final BackoffStore store;
    public static final long ONE_DAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long HALF_HOUR_MILLIS = TimeUnit.MINUTES.toMillis(30);
    public long blockedUntil;
    public int failureCount;

    /**
     * Lazily creates the shared PrefsHolder and BackoffStore instances.
     */
    public BackoffPolicy() {
        if (PrefsHolder.instance == null) {
            Pattern regex = BackoffStore.pattern;
            PrefsHolder.instance = new PrefsHolder(1);
        }
        PrefsHolder prefsHolder = PrefsHolder.instance;
        if (BackoffStore.instance == null) {
            BackoffStore.instance = new BackoffStore(prefsHolder);
        }
        this.store = BackoffStore.instance;
    }

    public final synchronized void onResponse(int httpStatus) {
        if ((httpStatus >= 200 && httpStatus < 300) || httpStatus == 401 || httpStatus == 404) {
            reset();
            return;
        }

        failureCount++;
        long delayMs = computeDelay(httpStatus);
        store.clock.getClass();
        blockedUntil = System.currentTimeMillis() + delayMs;
    }

    public final synchronized boolean isRequestAllowed() {
        if (failureCount != 0) {
            store.clock.getClass();
            if (System.currentTimeMillis() <= blockedUntil) {
                return false;
            }
        }
        return true;
    }

    /**
     * blockedUntil is left as it is, and isRequestAllowed ignores it while the count is zero.
     */
    public final synchronized void reset() {
        failureCount = 0;
    }

    /**
     * For 429 or 5xx the delay is 2^failureCount ms plus 0–999 random ms, capped at 30 minutes.
     * For example, a count of 3 gives 8 to 1007 ms. Every other failing status waits one day.
     */
    public final synchronized long computeDelay(int httpStatus) {
        boolean lastFailureWas429Or5xx = httpStatus == 429 || (httpStatus >= 500 && httpStatus < 600);

        if (lastFailureWas429Or5xx) {
            double d = Math.pow(2.0d, failureCount);
            store.getClass();
            long j = (long) (d + (long) (Math.random() * 1000.0d));
            return (long) Math.min(j, (double) HALF_HOUR_MILLIS);
        }
        return ONE_DAY_MILLIS;
    }
}
