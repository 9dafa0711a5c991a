/*
 * Immutable value holding one app usage session (app id, start time, duration and time zone
 * offset), compared field by field.
 */
package app.launcher;

public final class AppUseSessionEntity {
    public final long appId;
    public final long startTimeMillis;
    public final long durationMillis;
    public final int timeZoneOffsetMillis;

    /**
     * Parameter order differs from field order: the offset comes first, then appId, start and
     * duration.
     */
    public AppUseSessionEntity(int timeZoneOffsetMillis, long appId, long startTimeMillis, long durationMillis) {
        this.appId = appId;
        this.startTimeMillis = startTimeMillis;
        this.durationMillis = durationMillis;
        this.timeZoneOffsetMillis = timeZoneOffsetMillis;
    }

    /**
     * The same reference returns true at once; otherwise all four fields must match exactly, and
     * any other type or null is unequal.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof AppUseSessionEntity)) {
                return false;
            }
            AppUseSessionEntity that = (AppUseSessionEntity)other;
            if (this.appId != that.appId) {
                return false;
            }
            if (this.startTimeMillis != that.startTimeMillis) {
                return false;
            }
            if (this.durationMillis != that.durationMillis) {
                return false;
            }
            if (this.timeZoneOffsetMillis != that.timeZoneOffsetMillis) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Each long is folded to an int by XORing its high and low halves, then combined through
        // the multiply-by-31 chain.
        int result = (int)(this.appId ^ this.appId >>> 32);
        result = result * 31 + (int)(this.startTimeMillis ^ this.startTimeMillis >>> 32);
        result = result * 31 + (int)(this.durationMillis ^ this.durationMillis >>> 32);
        result = result * 31 + this.timeZoneOffsetMillis;
        // The trailing zero term matches the flags=0 that toString prints; it changes the hash
        // only through the final multiply.
        result = result * 31 + 0;
        return result;
    }

    public final String toString() {
        return "AppUseSessionEntity(appId=" + this.appId + ", startTimeMillis=" + this.startTimeMillis + ", durationMillis=" + this.durationMillis + ", timeZoneOffsetMillis=" + this.timeZoneOffsetMillis + ", flags=0)";
    }
}
