/*
 * Immutable value holding start and end instants in milliseconds, an enabled flag, and the zone
 * for interpreting them.
 */
package app.launcher;

/**
 * Represents a time window with start and end times
 */
public final class TimeWindow {
    public final long startMillis;
    public final long endMillis;
    public final boolean enabled;
    public final java.util.TimeZone zone;

    /**
     * Values are stored as passed in; the class computes nothing from them.
     */
    public TimeWindow(long startMillis, long endMillis, boolean enabled, java.util.TimeZone zone) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.enabled = enabled;
        this.zone = zone;
    }
}
