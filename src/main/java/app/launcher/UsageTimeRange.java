/*
 * Value type for a start and end time. equals and hashCode both use the two fields, so equal
 * ranges hash alike. toString prints the end before the start.
 */
package app.launcher;

public final class UsageTimeRange {
    public static final EmptyMarker6 Companion = new EmptyMarker6();
    public final long startTime;
    public final long endTime;

    public UsageTimeRange(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // The end time comes first, so start 100 and end 200 print as "200:100".
        sb.append(this.endTime);
        sb.append(":");
        sb.append(this.startTime);
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        long j = this.startTime;
        // Each long is folded to an int by XOR of its high and low halves, and the results are
        // combined as start times 31 plus end.
        int i = (int) (j ^ (j >>> 32));
        long j2 = this.endTime;
        return i * 31 + ((int) (j2 ^ (j2 >>> 32)));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsageTimeRange)) {
            return false;
        }
        UsageTimeRange usageTimeRange = (UsageTimeRange) obj;
        if (this.startTime != usageTimeRange.startTime) {
            return false;
        }
        return this.endTime == usageTimeRange.endTime;
    }
}
