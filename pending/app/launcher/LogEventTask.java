/*
 * Captures one event's name, screen, timestamp, parameter bundle and three flags when it is built,
 * so the logging call can run later on whatever executor receives this Runnable. run copies the
 * fields to locals and hands them to the logger's internal method.
 */
package app.launcher;

import android.os.Bundle;

public final class LogEventTask implements Runnable {
    public final boolean isInternal;
    public final boolean isLogged;
    public final EventLogger logger;
    public final String name;
    public final Bundle params;
    public final String screen;
    public final long timestamp;
    public final boolean immediate;

    public LogEventTask(EventLogger eventLogger, String str, String str2, long j, Bundle bundle, boolean z, boolean z2, boolean z3) {
        this.name = str;
        this.screen = str2;
        this.timestamp = j;
        this.params = bundle;
        this.isInternal = z;
        this.isLogged = z2;
        this.immediate = z3;
        this.logger = eventLogger;
    }

    @Override // java.lang.Runnable
    public final void run() {
        EventLogger eventLogger = this.logger;
        String str = this.name;
        String str2 = this.screen;
        long j = this.timestamp;
        Bundle bundle = this.params;
        boolean z = this.isInternal;
        boolean z2 = this.isLogged;
        boolean z3 = this.immediate;
        // The three booleans are passed by position, so reordering them here would silently change
        // which flag the logger receives.
        eventLogger.logEventInternal(str, str2, j, bundle, z, z2, z3);
    }
}
