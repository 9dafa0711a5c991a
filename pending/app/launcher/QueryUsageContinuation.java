/*
 * Resumption frame for UsageTracker.queryUsageTime, holding the tracker, the resumed result, a
 * state word and two long timing slots, and re-entering the query with itself on resume.
 */
package app.launcher;

public final class QueryUsageContinuation extends ContinuationBase {
    public final UsageTracker usageTracker;
    public Object result;
    public int suspendState;
    public long elapsedMs;
    public long sentAt;

    public QueryUsageContinuation(UsageTracker tracker, ContinuationBase continuation) {
        super(continuation);
        this.usageTracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of suspendState and keeps its lower bits.
        this.suspendState |= Integer.MIN_VALUE;
        // Passes null as the first argument; the query runs again with this frame as its
        // continuation.
        return usageTracker.queryUsageTime(null, this);
    }
}
