/*
 * Holds the resumed value and label for a fetchIntervals call on a UsageEventsReader, and
 * re-enters that call when resumed.
 */
package app.launcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class QueryIntervalsContinuation extends Continuation2 {
    public int notifier;
    public Object result;
    public final UsageEventsReader usageStats;

    public QueryIntervalsContinuation(UsageEventsReader usageEventsReader, Continuation2 continuation2) {
        super(continuation2);
        this.usageStats = usageEventsReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The sign bit set on notifier marks this object as a resumption when it is handed back to
        // fetchIntervals.
        this.result = obj;
        this.notifier |= Integer.MIN_VALUE;
        Object obj2 = usageStats.fetchIntervals(null, this);
        // The suspension marker is returned unwrapped so the caller keeps waiting; only a finished
        // value is wrapped in Result.
        if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        }
        return new Result(obj2);
    }
}
