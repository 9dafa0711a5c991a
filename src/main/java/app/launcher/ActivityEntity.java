/*
 * Immutable record of one activity: a type code, a start time, a duration, a time zone offset and
 * flags. Equality compares all five fields, and the hash mixes the same five values with the usual
 * multiply-by-31 chain.
 */
package app.launcher;

public final class ActivityEntity {

    public final int type;
    public final long startTimeMillis;
    public final long durationMillis;


    public final int timeZoneOffsetMillis;

    public final int flags;
    public static final ActivityEntityCompanion Companion = new ActivityEntityCompanion();

    /**
     * The parameter order is type, offset, flags, start, duration, which differs from the field
     * order, so callers must pass the arguments in this order.
     */
    public ActivityEntity(int type, int timeZoneOffsetMillis, int flags, long startTimeMillis, long durationMillis) {
        this.type = type;
        this.startTimeMillis = startTimeMillis;
        this.durationMillis = durationMillis;
        this.timeZoneOffsetMillis = timeZoneOffsetMillis;
        this.flags = flags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActivityEntity)) {
            return false;
        }
        ActivityEntity activityEntity = (ActivityEntity)obj;
        if (this.type != activityEntity.type) {
            return false;
        }
        // Each field is compared in turn, and the first mismatch ends the check with false.
        if (this.startTimeMillis != activityEntity.startTimeMillis) {
            return false;
        }
        if (this.durationMillis != activityEntity.durationMillis) {
            return false;
        }
        if (this.timeZoneOffsetMillis != activityEntity.timeZoneOffsetMillis) {
            return false;
        }
        return this.flags == activityEntity.flags;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by xoring its high and low 32 bits. For example, a start
        // of 4294967296 (1 shifted left by 32) has high half 1 and low half 0, so it contributes
        // 1.
        return ((((((this.type * 31 + ((int)(this.startTimeMillis ^ (this.startTimeMillis >>> 32)))) * 31) + ((int)(this.durationMillis ^ (this.durationMillis >>> 32)))) * 31) + this.timeZoneOffsetMillis) * 31) + this.flags;
    }

    @Override
    public final String toString() {
        return "ActivityEntity(type=" + this.type + ", startTimeMillis=" + this.startTimeMillis
                + ", durationMillis=" + this.durationMillis + ", timeZoneOffsetMillis=" + this.timeZoneOffsetMillis
                + ", flags=" + this.flags + ")";
    }
}
